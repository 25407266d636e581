/*
 * Shows the current user's saved networks in a pull-to-refresh list and passes row actions to
 * MyNetworkViewModel. getViewModel builds the repository from the local database and the remote
 * source, creates the view model and makes this fragment its navigator. initEventAndData then
 * wires up the list, and its adapter replaces the view model's own so that loaded rows reach the
 * visible list. Pull-to-refresh and load-more both ask the view model to reload, and
 * onLoadCompleted stops the list's spinners once the view model reports back.
 */
package com.draroro.app.android.mynetwork;

import android.support.v7.widget.LinearLayoutManager;

import com.draroro.app.android.BR;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkLocalDataSource;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.mynetwork.MyNetworkRepository;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.app.android.R;
import com.draroro.app.android.adapter.NetworkRecyclerViewAdapter;
import com.draroro.app.android.databinding.FragmentMyNetworkBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyNetworkFragment extends BaseFragment<FragmentMyNetworkBinding, MyNetworkViewModel>
            implements MyNetwokNavigator, XRecyclerView.LoadingListener {
    NetworkRecyclerViewAdapter adapter;
    MyNetworkViewModel myNetworkViewModel;

    @Override
    public void initEventAndData() {
        // initRecyclerView uses myNetworkViewModel, so getViewModel must have run before this
        // method.
        initRecyclerView();
        myNetworkViewModel.refreshData();
        // Each click goes to the current myNetworkViewModel, which already holds this adapter.
        adapter.addListener(new IMyNetworkListener() {
            @Override
            public void onDelClicked(String id) {
                myNetworkViewModel.deleteWifiData(id);
            }

            @Override
            public void onUpdateClicked(String id, String password) {
                myNetworkViewModel.uploadWifPassword(id, password);
            }
        });
    }

    @Override
    public MyNetworkViewModel getViewModel() {
        ChurDatabase database = ChurDatabase.getInstance(getActivity());
        MyNetworkRepository repository = MyNetworkRepository.getInstance(MyNetworkLocalDataSource.getInstance(
                new AppExecutors(), database.getMyNetworkDao()), MyNetworkRemoteDataSource.getInstance());
        myNetworkViewModel = new MyNetworkViewModel(repository, getActivity());
        // Replaces the view model's default navigator, so a finished load stops the list's
        // spinners instead of starting another server reload.
        myNetworkViewModel.setNavigator(this);
        myNetworkViewModel.refreshData();
        return myNetworkViewModel;
    }

    private void initRecyclerView() {
        getViewDataBinding().rvListMyNetwork.setRefreshProgressStyle(2);
        getViewDataBinding().rvListMyNetwork.setLoadingMoreProgressStyle(2);
        getViewDataBinding().rvListMyNetwork.setLoadingListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        getViewDataBinding().rvListMyNetwork.setLayoutManager(manager);
        adapter = new NetworkRecyclerViewAdapter(getActivity());
        getViewDataBinding().rvListMyNetwork.setAdapter(adapter);
        // The view model pushes loaded rows to whatever adapter it holds; without this, they would
        // go to the unattached adapter it created itself.
        myNetworkViewModel.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        myNetworkViewModel.loadRefreshData();
    }

    @Override
    public void onLoadMore() {
        myNetworkViewModel.loadMoreData();
    }

    @Override
    public void onLoadCompleted() {
        // Both indicators are stopped because the view model does not say which kind of load
        // ended.
        getViewDataBinding().rvListMyNetwork.refreshComplete();
        getViewDataBinding().rvListMyNetwork.loadMoreComplete();
    }

    @Override
    public int getBindingVariable() {
        return BR.myNetwork;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_network;
    }
}
