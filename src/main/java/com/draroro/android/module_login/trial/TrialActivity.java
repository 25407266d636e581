/*
 * Shows the trial offer screen. A tap on the trial button reaches this activity from
 * TrialViewModel through TrialNavigator. The button is then disabled and TrialManager is asked to
 * start a trial. The callback either stores the trial state and opens the main screen, or puts the
 * button label back. createViewModel wires the activity in as both context and navigator, and
 * onTrialSkipped opens the purchase screen with true.
 */
package com.draroro.android.module_login.trial;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityTrialBinding;
import com.gyf.immersionbar.ImmersionBar;

public class TrialActivity extends BaseActivity<ActivityTrialBinding, TrialViewModel> implements TrialNavigator {
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trial;
    }

    @Override
    public void onTrialSkipped() {
        RouterUtils.openPurchase(true);
    }

    @Override
    protected void startEntryAnimation() {

        // The cast requires R.anim.down to have a set as its root element; any other animation
        // type throws ClassCastException.
        AnimationSet animation1 = (AnimationSet) AnimationUtils.loadAnimation(TrialActivity.this, R.anim.down);

        getViewDataBinding().trialContent.startAnimation(animation1);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Left empty without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void trialClicked(View view) {
        final Button trialButton = getViewDataBinding().trialButton;
        trialButton.setBackgroundColor(getResources().getColor(R.color.colorAccentLight));
        // The button is disabled before the request so further taps on it do nothing while the
        // trial request is pending.
        trialButton.setEnabled(false);
        trialButton.setText("Activating...");

        TrialManager.startTrial(new PurchaseDataSource.LoadPurchaseDataCallback() {
            @Override
            public void onPurchaseLoaded(Purchase purchase) {
                ToastUtils.showShort(getString(R.string.trial_start));
                // Writing status 2 and a non-null start time makes TrialManager.isTrialNotStarted
                // return false, unless the server's start time is -1.
                AppPreferencesHelper.getInstance().setPurchaseStatus(2);
                AppPreferencesHelper.getInstance().setTrialStartTime(purchase.getStartTime());
                RouterUtils.openMain();
                // finish removes this screen so it does not stay in the stack beneath the main
                // screen.
                finish();
            }

            @Override
            public void onDataNotAvailable() {
                // On failure only the label changes back to the trial_start text; the background
                // and enabled state are set to the same values as before the request.
                trialButton.setBackgroundColor(getResources().getColor(R.color.colorAccentLight));
                trialButton.setEnabled(false);
                trialButton.setText(getString(R.string.trial_start));
            }
        });
    }

    @Override
    public TrialViewModel createViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        TrialViewModel viewModel = new TrialViewModel(appPreferencesHelper, this);
        viewModel.setNavigator(this);
        return viewModel;
    }
}
