/*
 * Shows a pull-to-refresh list of open-source credits. initViews builds the XRecyclerView and its
 * adapter, creates the view model with this activity as its navigator, then asks the model to
 * load. The view model reaches the adapter back through getAdapter and fills it, and refresh or
 * load-more gestures repeat that same load.
 */
package com.draroro.app.android.setting.open_source;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.BR;
import com.draroro.app.android.R;
import com.draroro.app.android.databinding.ActivityOpenSourceBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

@Route(path = "/setting/OpenSourceActivity")
public class OpenSourceActivity extends BaseActivity<ActivityOpenSourceBinding, OpenSourceViewModel> implements OpenSourceNavigator, XRecyclerView.LoadingListener {
    private OpenSourceRecyclerViewAdapter adapter;
    private OpenSourceViewModel viewModel;

    private void setupRecyclerView() {
        getBinding().recyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new OpenSourceRecyclerViewAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // loadSources runs synchronously, so the load-more indicator can be closed right after it;
        // each call hands the adapter a new list holding the same entries.
        viewModel.loadSources();
        getBinding().recyclerView.loadMoreComplete();
    }

    @Override
    protected void initViews() {
        // Order matters: the adapter must exist before loadSources calls getAdapter, and
        // createViewModel must run first to assign viewModel and set the navigator, or the load
        // would hit null.
        setupRecyclerView();
        createViewModel();
        viewModel.loadSources();
    }

    @Override
    public void onRefresh() {
        viewModel.loadSources();
        getBinding().recyclerView.refreshComplete();
    }

    @Override
    public OpenSourceRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getBindingVariable() {
        return BR.openSource;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_source;
    }


    @Override
    public OpenSourceViewModel createViewModel() {
        viewModel = new OpenSourceViewModel(AppPreferencesHelper.getInstance(), this);
        viewModel.setNavigator(this);
        return viewModel;
    }
}
