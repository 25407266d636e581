/*
 * Sets up the transfer-points screen: the view model is built on the shared preferences helper
 * with this activity as its navigator, and the layout's seek bar is initialised, given a change
 * listener, and set to 500. Its callbacks hold no logic, so moving the bar changes only the bar
 * itself.
 */
package com.draroro.app.android.transfer;

import android.widget.SeekBar;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.view.NumberSeekBar;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityTransferPointsBinding;

/**
 * Details : 轉移積分
 */
public class TransferPointsActivity extends BaseActivity<ActivityTransferPointsBinding, TransferPointsViewModel> implements TransferPointNavigator{
    @Override
    public TransferPointsViewModel createViewModel() {
        // The navigator is attached before the view model is returned, so the view model can call
        // back into this activity from the start.
        TransferPointsViewModel transferPointsViewModel = new TransferPointsViewModel(AppPreferencesHelper.getInstance());
        transferPointsViewModel.setNavigator(this);
        return transferPointsViewModel;
    }

    @Override
    public int getBindingVariable() {
        // The binding slot and layout id must match the variable named viewModel in
        // activity_transfer_points.
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_points;
    }

    /**
     * The seek bar is cast to NumberSeekBar to reach init(), which runs before the listener is
     * attached and the starting progress of 500 is set.
     */
    @Override
    protected void initView() {
        ((NumberSeekBar) getViewDataBinding().seekBar).init();
        ((NumberSeekBar) getViewDataBinding().seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((NumberSeekBar) getViewDataBinding().seekBar).setProgress(500);
    }
}
