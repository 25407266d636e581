/*
 * Lists the user's networks in an XRecyclerView with pull-to-refresh and load-more.
 * createViewModel builds MyNetworkViewModel and registers this fragment as its navigator.
 * initViews then sets up the list and adapter and asks for the first load. Refresh and load-more
 * gestures go to the view model, which reports back through refreshNetworks, loadMoreNetworks and
 * onLoadFinished.
 */
package com.draroro.module_wifi.network_management.my_network;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.model.ssid.SSID;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.FragmentMyNetworkBinding;
import com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter;
import com.draroro.module_wifi.viewmodels.ViewModelFactory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class MyNetworkFragment extends BaseFragment<FragmentMyNetworkBinding, MyNetworkViewModel> implements MyNetwokNavigator, XRecyclerView.LoadingListener {

    /**
     * Set in createViewModel. onRefresh, onLoadMore and initViews use it without a null check, so
     * createViewModel must have run first.
     */
    private MyNetworkViewModel viewModel5;
    private NetworkRecyclerViewAdapter adapter;

    private void setupViewModels() {
        getBinding().recyclerView.setRefreshProgressStyle(2);
        getBinding().recyclerView.setLoadingMoreProgressStyle(2);
        getBinding().recyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new NetworkRecyclerViewAdapter(getActivity());
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshNetworks(List<SSID> networks) {
        LogUtil.debug("Adapter", adapter + "...");
        // Results that arrive before setupViewModels has created the adapter are dropped.
        if (adapter == null) return;
        adapter.setData(networks);
    }

    @Override
    public void loadMoreNetworks(List<SSID> networks) {
        LogUtil.debug("Adapter", adapter + "...");
        if (adapter == null) return;
        adapter.addData(networks);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are ended because onLoadFinished does not say whether a refresh or a
        // load-more started the load.
        getBinding().recyclerView.refreshComplete();
        getBinding().recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        viewModel5.onLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_network;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onRefresh() {
        viewModel5.onRefresh();
    }

    @Override
    public void initViews() {
        setupViewModels();

        // The adapter must exist before this load, because results delivered while it is null are
        // dropped.
        viewModel5.loadNetworks();
    }

    @Override
    public MyNetworkViewModel createViewModel() {
        // When detached, returns null and leaves viewModel5 unset.
        if (isDetached()) return null;
        viewModel5 = ViewModelProviders.of(this, ViewModelFactory.getInstance(getContext())).get(MyNetworkViewModel.class);
        viewModel5.setNavigator(this);
        return viewModel5;
    }
}
