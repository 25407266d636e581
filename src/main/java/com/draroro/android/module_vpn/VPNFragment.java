/*
 * Fragment behind the "/vpn/VPNFragment" route that inflates fragment_vpn and binds a VPNViewModel
 * to it under BR.vpn. getViewModel creates the view model and registers this fragment as its
 * navigator, so the model's VPN and location clicks call back into connectVPN and
 * showServerLocations here.
 */
package com.draroro.android.module_vpn;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_vpn.databinding.FragmentVpnBinding;

@Route(path = "/vpn/VPNFragment")
public class VPNFragment extends BaseFragment<FragmentVpnBinding, VPNViewModel>
        implements VPNNavigator {
    VPNViewModel vpnViewModel;
    @Override
    public int getBindingVariable() {
        return BR.vpn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vpn;
    }

    /**
     * Builds a new VPNViewModel on each call and keeps the latest one in vpnViewModel.
     */
    @Override
    public VPNViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        vpnViewModel = new VPNViewModel(appPreferencesHelper, getActivity());
        vpnViewModel.setNavigator(this);
        return vpnViewModel;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void showServerLocations() {

    }

    @Override
    public void connectVPN() {

    }

    @Override
    public void handleError(Throwable throwable) {

    }
}
