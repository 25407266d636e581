package com.zenmemex.network.module_sharenetwork.speedtest;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivitySpeedtestBinding;

/**
 * Speed test of the network just joined: ping, download and upload against the app's server.
 * Confirming hands the connection, with its measured speed, on to the network info screen.
 * Opened without a connection (from the usage screen) it only tests, and confirming closes it.
 */
@Route(path = RouterUtils.Activity_SpeedTest)
public class SpeedTestActivity extends BaseActivity<ActivitySpeedtestBinding, SpeedTestViewModel>
        implements SpeedTestNavigator {

    NetworkConnection connection;
    SpeedTestViewModel speedTestViewModel;

    @Override
    public int getBindingVariable() {
        return BR.speedTest;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedtest;
    }

    @Override
    public SpeedTestViewModel getViewModel() {
        speedTestViewModel = new SpeedTestViewModel(AppPreferencesHelper.getInstance(), this);
        speedTestViewModel.setNavigator(this);
        connection = getIntent().getParcelableExtra("connection");
        return speedTestViewModel;
    }

    @Override
    protected void initEventAndData() {
        getViewDataBinding().startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedTestViewModel.startTest();
            }
        });
        getViewDataBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connection != null) {
                    ARouter.getInstance().build(RouterUtils.Activity_NetworkTest)
                            .withParcelable("connection", connection)
                            .navigation();
                }
                finish();
            }
        });
    }

    @Override
    public void onTestStarted() {
        getViewDataBinding().startButton.setEnabled(false);
        getViewDataBinding().btnConfirm.setEnabled(false);
        getViewDataBinding().tvResult.setText(R.string.speedtest_testing);
    }

    @Override
    public void showPing(float millis) {
        getViewDataBinding().pingTextView.setText(String.format("%.1f ms", millis));
    }

    @Override
    public void showDownload(float mbps) {
        getViewDataBinding().downloadTextView.setText(String.format("%.1f Mbps", mbps));
        getViewDataBinding().dashboardView.setValue(mbps);
        if (connection != null) {
            connection.setSpeed(String.format("%.1f", mbps));
        }
    }

    @Override
    public void showUpload(float mbps) {
        getViewDataBinding().uploadTextView.setText(String.format("%.1f Mbps", mbps));
        getViewDataBinding().dashboardView.setValue(mbps);
    }

    @Override
    public void onTestFinished() {
        getViewDataBinding().tvResult.setText(R.string.speedtest_done);
        getViewDataBinding().startButton.setEnabled(true);
        getViewDataBinding().btnConfirm.setEnabled(true);
    }

    @Override
    public void onTestFailed(String message) {
        getViewDataBinding().tvResult.setText(R.string.speedtest_failed);
        getViewDataBinding().startButton.setEnabled(true);
        getViewDataBinding().btnConfirm.setEnabled(true);
    }

    @Override
    public void onBackClicked() {
        finish();
    }
}
