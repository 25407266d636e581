/*
 * Shows today's or this month's Wi-Fi and mobile data use as two percentage rings on a circular
 * progress bar, with the byte totals as text, and handles the bottom navigation bar.
 * initEventAndData checks the usage-stats permission through TrafficManager. If it is granted, it
 * posts runnable, which reads the totals, redraws and reposts itself every 5000 ms until onDestroy
 * removes it; if not, a dialog offers the system usage-access screen. onActivityResult repeats the
 * check when that screen returns. The daily radio button writes isDailyChecked, which the next run
 * of runnable reads.
 */
package com.draroro.android.module_report.usage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ImageLoader;
import com.draroro.android.lib_base.utils.MeasureUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.TrafficManager;
import com.draroro.android.module_report.databinding.FragmentUsageBinding;

import java.lang.ref.WeakReference;

/**
 * Activities that contain this fragment must implement the
 * {@link UsageFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
@Route(path = "/report/usage")
public class UsageFragment extends BaseFragment<FragmentUsageBinding, UsageViewModel>
        implements UsageNavigator, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Request code for the usage-access settings screen; onActivityResult acts only when this
     * value comes back.
     */
    private static final int REQUET_NETWORK_STAUTS_PERMISSION = 4357;
    /**
     * Binary units in bytes: MB is 1,048,576 and GB is 1,073,741,824. They are floats, so dividing
     * a long byte count by them gives a fraction.
     */
    private static final float KB = 1024f;
    private static final float MB = KB * KB;
    private static final float GB = MB * KB;
    /**
     * Starts true, so the first pass of runnable shows daily figures before the radio button is
     * touched.
     */
    boolean isDailyChecked = true;
    UsageViewModel usageViewModel;
    /**
     * Usage caps in bytes that the ring percentages are measured against. DAILU_WIFI_LIMIT is 500
     * × 1,048,576 = 524,288,000 bytes, so 262,144,000 bytes of Wi-Fi today draws the first ring at
     * 50.
     */
    public static float MONTHLY_WIFI_LIMIT = 10 * GB;
    public static float DAILU_WIFI_LIMIT = 500 * MB;
    public static float MONTHLY_CELLULAR_LIMIT = 10 * GB;
    public static float DAILY_CELLULAR_LIMIT = 500 * MB;
    private OnFragmentInteractionListener mListener;
    /**
     * Handler on which runnable is posted and reposted. handleMessage does nothing, so here it
     * serves only as the queue for that loop, and it holds the context through a weak reference.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Context> reference;
        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {

        }

    }
    MyHandler handler;


    @Override
    public void initEventAndData() {
        // The avatar and name come from the stored current user, and the name is shown as the
        // progress bar's hint.
        ImageLoader.with(getActivity(), AppPreferencesHelper.getInstance().getCurrentUserAvatar(), getViewDataBinding().civAvatar);
        getViewDataBinding().circleProgressBar.setHint(AppPreferencesHelper.getInstance().getCurrentUserName());
        getViewDataBinding().nbvReportBottom.setOnNavigationItemSelectedListener(this);
        // The handler must exist before the permission branch below, because both the listener and
        // runnable post to it.
        handler = new MyHandler(getContext());
        // Reading network stats needs usage access. Without it no totals are read, and the dialog
        // asks the user to grant it.
        if (TrafficManager.getInstance(getActivity()).hasPermissionToReadNetworkStats()) {
            getViewDataBinding().rbDaily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the mode for runnable and posts it at once, so the rings switch
                    // without waiting for the next 5000 ms tick.
                    isDailyChecked = isChecked;
                    getViewDataBinding().circleProgressBar.postInvalidate();
                    handler.post(runnable);
                }
            });
            handler.post(runnable);
        } else {
            new MaterialDialog.Builder(getBaseActivity())
                    .content(R.string.dialog_usage).positiveText(R.string.dialog_go).negativeText(R.string.dialog_cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    // The result returns to onActivityResult under
                    // REQUET_NETWORK_STAUTS_PERMISSION, where the permission is checked again.
                    startActivityForResult(intent, REQUET_NETWORK_STAUTS_PERMISSION);
                }
            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Declining leaves both rings empty at 0.
                    getViewDataBinding().circleProgressBar.setValue(0);
                    getViewDataBinding().circleProgressBar.setValue2(0);
                }
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUET_NETWORK_STAUTS_PERMISSION:
                // Usage access is granted in system settings, not through this result, so
                // resultCode is ignored and the permission is queried afresh.
                boolean isSystemHasPermission = TrafficManager.getInstance(getActivity()).hasPermissionToReadNetworkStats();
                if (isSystemHasPermission) {
                    if (handler != null) {
                        getViewDataBinding().rbDaily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                isDailyChecked = isChecked;
                                getViewDataBinding().circleProgressBar.postInvalidate();
                                handler.post(runnable);
                            }
                        });
                        handler.post(runnable);
                    } else {
                        // Creates the handler if it is absent, since the listener and runnable
                        // both post to it.
                        handler = new MyHandler(getContext());
                        getViewDataBinding().rbDaily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                isDailyChecked = isChecked;
                                getViewDataBinding().circleProgressBar.postInvalidate();
                                handler.post(runnable);
                            }
                        });
                        handler.post(runnable);
                    }
                } else {
                    // There is still no access, so both rings are cleared.
                    getViewDataBinding().circleProgressBar.setValue(0);
                    getViewDataBinding().circleProgressBar.setValue2(0);
                }

                break;
        }
    }

    /**
     * Reads two totals from TrafficManager for the chosen period and turns each into a percentage
     * of its limit on a 0–100 scale. It writes the readable sizes into tvDate (Wi-Fi) and tvDays
     * (mobile), then reposts itself after 5000 ms, so it keeps running until onDestroy removes it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TrafficManager trafficManager = TrafficManager.getInstance(getActivity());
            getViewDataBinding().circleProgressBar.setMaxValue(100);
            getViewDataBinding().circleProgressBar.setMaxValue2(100);
            if (isDailyChecked) {
                long dailyDownload = trafficManager.getAllDayWifi();
                long dailyUpDownload = trafficManager.getAllTodayMobile();
                // Dividing a long by a float gives float division, so a total above the limit
                // gives more than 100: for example, 1,048,576,000 bytes against 524,288,000 gives
                // 200.
                getViewDataBinding().circleProgressBar.setValue(dailyDownload / DAILU_WIFI_LIMIT * 100);
                getViewDataBinding().circleProgressBar.setValue2(dailyUpDownload / DAILY_CELLULAR_LIMIT * 100);
                setDisplayFormat(dailyDownload, getViewDataBinding().tvDate);
                setDisplayFormat(dailyUpDownload, getViewDataBinding().tvDays);
            } else {
                long monthlyDownload = trafficManager.getAllMonthWifi();
                long monthlyUpDownload = trafficManager.getAllMonthMobile();
                getViewDataBinding().circleProgressBar.setValue(monthlyDownload / MONTHLY_WIFI_LIMIT * 100);
                getViewDataBinding().circleProgressBar.setValue2(monthlyUpDownload / MONTHLY_CELLULAR_LIMIT * 100);
                setDisplayFormat(monthlyDownload, getViewDataBinding().tvDate);
                setDisplayFormat(monthlyUpDownload, getViewDataBinding().tvDays);
            }
            getViewDataBinding().tvDate.postInvalidate();
            getViewDataBinding().tvDays.postInvalidate();
            handler.postDelayed(runnable, 5000);
        }
    };


    /**
     * Picks the largest unit the value reaches and formats the quotient with MeasureUtil's
     * zero-precision format. For 1,572,864 bytes, data / GB is below 1 and data / MB is 1.5, so
     * the Mb branch is taken. Zero bytes fall through to the b branch.
     */
    private void setDisplayFormat(long data, TextView textView) {
        if ((data / GB) >= 1) {
            textView.setText(String.format(MeasureUtil.getPrecisionFormat(0), data / GB) + " Gb");
        } else if ((data / MB) >= 1) {
            textView.setText(String.format(MeasureUtil.getPrecisionFormat(0), data / MB) + " Mb");
        } else if ((data / KB) >= 1) {
            textView.setText(String.format(MeasureUtil.getPrecisionFormat(0), data / KB) + " Kb");
        } else {
            textView.setText(String.format(MeasureUtil.getPrecisionFormat(0), data / 1f) + " b");
        }
    }

    public UsageFragment() {
        // Required empty public constructor
    }

    @Override
    public int getBindingVariable() {
        return BR.dataUsage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_usage;
    }

    /**
     * Builds a new UsageViewModel on each call, keeps it in usageViewModel and makes this fragment
     * its navigator.
     */
    @Override
    public UsageViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        usageViewModel = new UsageViewModel(appPreferencesHelper, getActivity());
        usageViewModel.setNavigator(this);
        return usageViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting runnable so it no longer touches the binding after the fragment
        // is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other host fails at attach
        // time with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the home item does not call into a detached activity;
        // onNavigationItemSelected checks for null.
        mListener = null;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returns true for the three handled items so the bar shows them as selected, and false
        // for any other id.
        switch (item.getItemId()) {
            case R.id.navigation_report_home:
                if (null != mListener) {
                    mListener.onHomeClick();
                }

                return true;
            case R.id.navigation_speed_test:
                RouterUtils.startDashboardActivity();
                return true;
            case R.id.navigation_report_setting:
                RouterUtils.startUsageAlertActivity();
                return true;
        }

        return false;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called when the report-home item of the bottom bar is chosen.
         */
        void onHomeClick();
    }
}
