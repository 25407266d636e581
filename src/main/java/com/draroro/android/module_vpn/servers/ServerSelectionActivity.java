/*
 * Server selection screen. It inflates activity_server_selection, binds a ServerSelectionViewModel
 * to the serverLocationVM variable, and puts a ServerLocationRecyclerViewAdapter on the location
 * list.
 */
package com.draroro.android.module_vpn.servers;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_vpn.BR;
import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.databinding.ActivityServerSelectionBinding;

public class ServerSelectionActivity extends BaseActivity<ActivityServerSelectionBinding, ServerSelectionViewModel> implements ServerSelecitonrNavigator{

    @Override
    public int getBindingVariable() {
        return BR.serverLocationVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_selection;
    }

    @Override
    public ServerSelectionViewModel getViewModel() {
        // Each call builds a new view model and registers this activity as its navigator.
        ServerSelectionViewModel serverSelectionViewModel = new ServerSelectionViewModel(AppPreferencesHelper.getInstance(), this);
        serverSelectionViewModel.setNavigator(this);
        return serverSelectionViewModel;
    }

    @Override
    protected void initEventAndData() {
        // The adapter starts with no items and no click listener, and nothing here adds either.
        ServerLocationRecyclerViewAdapter serverLocationRecyclerViewAdapter = new ServerLocationRecyclerViewAdapter(this);
        getViewDataBinding().rvListSeverLocation.setAdapter(serverLocationRecyclerViewAdapter);
    }
}
