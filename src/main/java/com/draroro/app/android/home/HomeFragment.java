/*
 * Builds the home screen and keeps it in step with Wi-Fi state and the auto-connect setting. On
 * start, initEventAndData draws the toggle, registers a Wi-Fi broadcast receiver and queues
 * background work through HomeViewModel. With Wi-Fi up it schedules the periodic SSID download;
 * without Wi-Fi it seeds the SSID table from a bundled JSON asset. The view model calls back
 * through HomeNavigator to route clicks and redraw the toggle. Receiver callbacks update the
 * network label and icons only while the fragment is added, and the receiver is unregistered when
 * the view is destroyed.
 */
package com.draroro.app.android.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.draroro.app.android.BR;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MacUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.utils.WiFiManager;
import com.draroro.app.android.R;
import com.draroro.app.android.databinding.FragmentHomeBinding;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.draroro.module_wifi.util.WifiReceiver;
import com.draroro.module_wifi.util.WifiReceiverActionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements HomeNavigator {

    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null outside attachment.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The model most recently built by getViewModel; connect() goes through this field.
     */
    HomeViewModel homeViewModel;
    /**
     * Registered in registerBroadcastReceiver and released in onDestroyView.
     */
    private WifiReceiver wifiReceiver;

    /**
     * Builds the chain database, then local SSID source, then repository, then a new HomeViewModel
     * whose navigator is this fragment. Each call makes a fresh model and overwrites
     * homeViewModel, and initEventAndData calls it once per task.
     */
    @Override
    public HomeViewModel getViewModel() {

        ChurDatabase database = ChurDatabase.getInstance(getActivity());
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(),database.ssidDao());
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(),localDataSource);
        homeViewModel = new HomeViewModel(repository, SchedulerProvider.getInstance());
        homeViewModel.setNavigator(this);
        return homeViewModel;
    }

    @Override
    public int getBindingVariable() {
        // Binding variable id that the view model is bound under in the layout.
        return BR.home;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters: the toggle is drawn and the receiver registered before work is queued, and
     * the status tasks are queued whether or not Wi-Fi is up.
     */
    @Override
    public void initEventAndData() {
        switchAutoWifiButtonState();
        registerBroadcastReceiver();
        getViewModel().scheduleStatusTasks();
        if (isWiFiConnected()) {
            getViewModel().scheduleDownloadTask();
        }else{
            // Without Wi-Fi the list comes from the bundled data.json asset instead of the
            // download worker.
            String json = loadJSONFromAsset();
            List<SSID> ssidList = new Gson().fromJson(json, new TypeToken<List<SSID>>(){}.getType());
            LogUtil.i("JSON", ""+ssidList.size());

            // Room work runs on the disk executor, off the main thread; deleting before inserting
            // leaves the table holding exactly the asset list.
            new AppExecutors().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    ChurDatabase database = ChurDatabase.getInstance(getActivity());
                    database.ssidDao().deleteAllSSID();
                    database.ssidDao().insertSSIDs(ssidList);
                }
            });
        }

        // The MAC and device model are sent only on first login; the flag is cleared as soon as
        // the request is sent, before its result arrives.
        if (AppPreferencesHelper.getInstance().isFirstLogin()){
            String mac = MacUtil.getMac(getActivity());
            String model = Build.MODEL;
            getViewModel().uploadMac(mac,model);
            AppPreferencesHelper.getInstance().setFirstLogin(false);
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; returns
     * null if opening or reading throws IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void forwordToUsage() {
        // The null check covers clicks that arrive after onDetach has cleared the host.
        if(mListener!=null){
            mListener.onUsageClick();
        }
    }

    @Override
    public void connect() {
        homeViewModel.jumpToActivation();
    }

    /**
     * Called after onAutoClick has flipped the stored flag, so it reads the new value. ON spins
     * the icon and sends the start action to AutoConnectionService; OFF stops the spin and sends
     * the stop action to the same service.
     */
    @Override
    public void switchAutoWifi() {
        // Without an activity there is no context for the animation or the service intent.
        if (getActivity()==null){
            return;
        }
        if (AppPreferencesHelper.getInstance().isAutoConnectEnabled()) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.rotation);
            animation.setInterpolator(new LinearInterpolator());
            getViewDataBinding().ivAutoWifi.startAnimation(animation);
            getViewDataBinding().tvAutoWifi.setText("AUTO CONNECT - ON");
            getViewDataBinding().tvAutoWifi.setTextColor(Color.WHITE);


                Intent intent = new Intent(getActivity(),
                        AutoConnectionService.class);

                intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.start");
                // From API 26 (O) the intent goes through startForegroundService; older versions
                // use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }

        } else {
            getViewDataBinding().ivAutoWifi.clearAnimation();
            getViewDataBinding().tvAutoWifi.setText("AUTO CONNECT - OFF");
            getViewDataBinding().tvAutoWifi.setTextColor(Color.GRAY);

                Intent intent = new Intent(getActivity(),
                        AutoConnectionService.class);
                intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
        }
    }

    /**
     * Redraws the icon and label from the stored setting when the screen opens, without starting
     * or stopping the service.
     */
    private void switchAutoWifiButtonState(){
        if(AppPreferencesHelper.getInstance().isAutoConnectEnabled()){
            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.rotation);
            animation.setInterpolator(new LinearInterpolator());
            getViewDataBinding().ivAutoWifi.startAnimation(animation);
            getViewDataBinding().tvAutoWifi.setText("AUTO CONNECT - ON");
            getViewDataBinding().tvAutoWifi.setTextColor(Color.WHITE);
        }else{
            getViewDataBinding().ivAutoWifi.clearAnimation();
            getViewDataBinding().tvAutoWifi.setText("AUTO CONNECT - OFF");
            getViewDataBinding().tvAutoWifi.setTextColor(Color.GRAY);
            Intent intent = new Intent(getActivity(),
                    AutoConnectionService.class);
            intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Registration can be skipped when registerBroadcastReceiver found no activity, which
        // leaves wifiReceiver set but unregistered. The IllegalArgumentException from
        // unregistering covers that case.
        if (wifiReceiver != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(wifiReceiver);
            } catch (IllegalArgumentException e) {
                LogUtil.d(TAG, "wifiReceiver was not registered");
            }
        }
        // Cleared so the next view registers a new receiver.
        wifiReceiver = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onUsageClick();
    }

    /**
     * Listens for Wi-Fi state, supplicant state, scan results and network state changes, and sends
     * them to the listener below.
     */
    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // The receiver is created before the activity check, so it can exist without being
        // registered.
        wifiReceiver = new WifiReceiver(listener);
        if(getActivity()==null){
            return;
        }
        getActivity().registerReceiver(wifiReceiver, intentFilter);
    }
    /**
     * Receives decoded Wi-Fi events. Each UI update checks isAdded() first so the binding is not
     * touched after the fragment is removed.
     */
    private WifiReceiverActionListener listener = new WifiReceiverActionListener() {
        @Override
        public void onWifiOpening() {
            LogUtil.d(TAG, "onWifiOpening...");
        }

        @Override
        public void onWifiOpened() {
        }

        @Override
        public void onWifiClosed() {
            LogUtil.d(TAG, "onWifiClosed...");
            ToastUtils.showShortToast("Wifi is closed!");
            // With Wi-Fi off, the label shows "Cellular" but the icons stay in their online form.
            if (isAdded()) {
                getViewDataBinding().tvOnlineNetwork.setText("Cellular");
                getViewDataBinding().ivHomeOnlineTop.setImageResource(R.drawable.ic_home_online);
                getViewDataBinding().ivHomeOnlineSub.setImageResource(R.drawable.ic_online);
            }

        }

        @Override
        public void onWifiClosing() {
            LogUtil.d(TAG, "onWifiClosing...");
        }

        @Override
        public void onCaptivePortal(boolean isCaptivePortal) {
        }

        @Override
        public void onWifiScanResultBack() {
            LogUtil.d(TAG, "onWifiScanResultBack...");

            if (isAdded()) {
                // A scan result renames the label only when a network is connected and that
                // network is Wi-Fi.
                if (isNetworkConnected() && isWiFiConnected()) {
                    getViewDataBinding().tvOnlineNetwork.setText(WiFiManager.getInstance(getActivity()).getSSID().replace("\"", ""));
                    getViewDataBinding().ivHomeOnlineTop.setImageResource(R.drawable.ic_home_online);
                    getViewDataBinding().ivHomeOnlineSub.setImageResource(R.drawable.ic_online);
                }
            }
        }

        @Override
        public void onWifiConnected(WifiInfo info) {
            LogUtil.d(TAG, "onWifiConnected... " + isAdded());
            if (isAdded()) {
                // WifiInfo.getSSID() wraps UTF-8 names in double quotes, so "\"Home\"" is shown as
                // Home.
                getViewDataBinding().tvOnlineNetwork.setText(info.getSSID().replace("\"", ""));
                getViewDataBinding().ivHomeOnlineTop.setImageResource(R.drawable.ic_home_online);
                getViewDataBinding().ivHomeOnlineSub.setImageResource(R.drawable.ic_online);
            }
        }

        @Override
        public void onWifiDisconnected() {
            LogUtil.d(TAG, "onWifiDisconnected...");
            // Same display as onWifiClosed, without the toast.
            if (isAdded()) {
                getViewDataBinding().tvOnlineNetwork.setText("Cellular");
                getViewDataBinding().ivHomeOnlineTop.setImageResource(R.drawable.ic_home_online);
                getViewDataBinding().ivHomeOnlineSub.setImageResource(R.drawable.ic_online);
            }
        }

        @Override
        public void onErrorAuthentication() {
        }

        @Override
        public void onNoNetwork() {
            LogUtil.d(TAG, "onNoNetwork..., isAdded:" + isAdded());

            // The only callback that switches both icons to their offline form and shows the
            // offline string.
            if (isAdded()) {
                getViewDataBinding().tvOnlineNetwork.setText(getString(R.string.nearby_offline));
                getViewDataBinding().ivHomeOnlineTop.setImageResource(R.drawable.ic_home_ofline);
                getViewDataBinding().ivHomeOnlineSub.setImageResource(R.drawable.ic_offline);
            }
        }


    };

}
