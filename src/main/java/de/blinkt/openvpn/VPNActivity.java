/*
 * Runs the VPN screen: it picks a default server city from the stored device location, lets the
 * user pick a city from a dialog, and switches a tunnel built from a bundled config on or off.
 * onStart registers state and byte-count listeners and binds the OpenVPN service, and onStop
 * undoes both, so mService can only be set between those two calls. connectVPN reads a stored
 * on/off flag on a background executor and either imports and launches the embedded profile or
 * stops the running one. It then flips the flag and updates the button. The status callbacks only
 * write to the log.
 */
package de.blinkt.openvpn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LocationManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MapUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_vpn.BR;
import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.VPNNavigator;
import com.draroro.android.module_vpn.VPNViewModel;
import com.draroro.android.module_vpn.databinding.ActivityVpnBinding;
import com.draroro.android.module_vpn.servers.ServerLocation;
import com.draroro.android.module_vpn.servers.ServerLocationRecyclerViewAdapter;

import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/vpn/OpenVPNActivity")
public class VPNActivity extends BaseActivity<ActivityVpnBinding, VPNViewModel> implements VPNNavigator, VpnStatus.ByteCountListener, VpnStatus.StateListener {

    /**
     * Set when the bind started in onStart connects and cleared on disconnect; while it is null,
     * stopVPNConnection skips the service call.
     */
    protected IOpenVPNServiceInternal mService = null;
    private static final int MSG_UPDATE_STATE = 0;
    private static final int MSG_UPDATE_MYIP = 1;
    private static final int START_PROFILE_EMBEDDED = 2;
    private static final int START_PROFILE_BYUUID = 3;
    private static final int ICS_OPENVPN_PERMISSION = 7;
    private static final int PROFILE_ADD_NEW = 8;

    /**
     * Created in initEventAndData; its callback stores each location update as a "lat,lng"
     * preference string, which a later initEventAndData call parses.
     */
    private LocationManager locationManager;

    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            mService = IOpenVPNServiceInternal.Stub.asInterface(service);
        }

        public void onServiceDisconnected(ComponentName className) {
            mService = null;
        }
    };

    @Override
    public int getBindingVariable() {
        return BR.vpn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vpn;
    }

    @Override
    public VPNViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.initHelper(this);
        VPNViewModel vpnViewModel = new VPNViewModel(appPreferencesHelper, this);
        // Registers this activity as navigator, which gives the view model a way to reach the
        // VPNNavigator methods implemented here.
        vpnViewModel.setNavigator(this);
        return vpnViewModel;
    }

    @Override
    protected void initEventAndData() {
        //  Check current location, show correct location in button.
        locationManager = new LocationManager(this, new LocationManager.OnLocationCallBack() {
            @Override
            public void onLocationUpdate(Location location) {
                // Concatenation gives a string such as "-33.86,151.2", the format the split below
                // expects.
                AppPreferencesHelper.getInstance().setCurrentLocation(location.getLatitude() + "," + location.getLongitude());
            }
        });

        String currentLocation = AppPreferencesHelper.getInstance().getCurrentLocation();

        // Splits at the first comma, so "1.35,103.80" gives lat 1.35 and lng 103.80. A stored
        // value without a comma makes indexOf return -1, and substring(0, -1) throws.
        double currentLat = Double.parseDouble(currentLocation.substring(0, currentLocation.indexOf(",")));
        double currentLng = Double.parseDouble(currentLocation.substring(currentLocation.indexOf(",") + 1));

        // Distances from the device to the same Sydney and Singapore coordinates that
        // showServerLocations gives its two servers.
        double distance1 = MapUtil.getLocationDistance(currentLat, currentLng, -33.865143, 151.209900);
        double distance2 = MapUtil.getLocationDistance(currentLat, currentLng, 1.351616, 103.808053);

        LogUtil.d("LOCATION_SYD", Double.toString(distance1));
        LogUtil.d("LOCATION_SGP", Double.toString(distance2));

        // The nearer city is shown, and a tie falls to Sydney. For a device in Singapore,
        // distance2 is near 0, so distance1 is larger and Singapore is chosen.
        if (distance1 > distance2) {
            getViewDataBinding().tvLocation.setText("Singapore");
            getViewDataBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_singapore));
        } else {
            getViewDataBinding().tvLocation.setText("Sydney");
            getViewDataBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_australia));

        }
    }

    @Override
    public void showServerLocations() {
        ServerLocationRecyclerViewAdapter locationRecyclerViewAdapter = new ServerLocationRecyclerViewAdapter(this);
        // The list and its adapter are rebuilt on every call, so the dialog always offers exactly
        // these two entries.
        List<ServerLocation> locationList = new ArrayList<>();

        //  Server Sydney

        ServerLocation server1 = new ServerLocation();
        server1.title.set("Sydney, Australia");
        server1.description.set("Available");
        server1.lat.set(-33.865143);
        server1.lng.set(151.209900);
        server1.img.set(getResources().getDrawable(R.drawable.ic_australia));
        locationList.add(server1);

        //  Server Singapore

        ServerLocation server2 = new ServerLocation();
        server2.title.set("Singapore");
        server2.description.set("Available");
        server2.lat.set(1.351616);
        server2.lng.set(103.808053);
        server2.img.set(getResources().getDrawable(R.drawable.ic_singapore));
        locationList.add(server2);

        locationRecyclerViewAdapter.refreshData(locationList);

        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .adapter(locationRecyclerViewAdapter, new LinearLayoutManager(this))
                .show();

        // The listener is attached after show() and captures materialDialog, so a click can
        // dismiss the dialog it came from.
        locationRecyclerViewAdapter.setOnItemClickListener(new ServerLocationRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String locationName) {
                ToastUtils.showShortToast(locationName);
                getViewDataBinding().tvLocation.setText(locationName);

                // Matching is by substring: "Sydney, Australia" takes the first branch and
                // "Singapore" the second. Any other name changes the text but keeps the previous
                // icon.
                if (locationName.contains("Australia")) {
                    getViewDataBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_australia));
                } else if (locationName.contains("Singapore")) {
                    getViewDataBinding().ivLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_singapore));
                }

                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void connectVPN() {
        // Runs on the disk I/O executor because startEmbeddedProfile reads an asset and writes
        // profiles. View changes go back to the main thread through runOnUiThread or
        // View.postDelayed.
        new AppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The stored flag decides whether this call connects or disconnects. It is set to
                // true once startEmbeddedProfile returns, which includes the case where that
                // method caught a read or parse error.
                if (!AppPreferencesHelper.getInstance().getVPNStatus()) {
                    startEmbeddedProfile();
                    AppPreferencesHelper.getInstance().setVPNStatus(true);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getViewDataBinding().pulsator.start();
                        }
                    });

                    // After 5000 ms the pulse animation stops and the button reads "Disconnect".
                    // This change runs on a timer and does not wait for any VPN state callback.
                    getViewDataBinding().tvConnect.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getViewDataBinding().pulsator.start();
                            getViewDataBinding().pulsator.stop();
                            getViewDataBinding().tvConnect.setText("Disconnect");
                        }
                    }, 5000);
                } else {
                    stopVPNConnection();
                    AppPreferencesHelper.getInstance().setVPNStatus(false);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getViewDataBinding().tvConnect.setText("Connect");
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with removal in onStop, so status callbacks only arrive while
        // the activity is started.
        VpnStatus.addStateListener(this);
        VpnStatus.addByteCountListener(this);
        bindService();
    }

    @Override
    public void onStop() {
        VpnStatus.removeByteCountListener(this);
        VpnStatus.removeStateListener(this);

        super.onStop();

        // Pairs with the bind in onStart, so each start/stop cycle binds once and unbinds once.
        unbindService();
    }

    private void startEmbeddedProfile() {
        VpnProfile vp = null;
        try {
            // Reads the bundled client.ovpn. Closing br in the finally block closes the reader
            // chain even when parseConfig throws.
            InputStream is = getAssets().open("client.ovpn");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            ConfigParser cp = new ConfigParser();
            try {
                cp.parseConfig(br);
            } finally {
                br.close();
            }
            vp = cp.convertProfile();
            ProfileManager vpl = ProfileManager.getInstance(this);
            // The imported profile is named after the device model and carries no stored username
            // or password.
            vp.mName = Build.MODEL;
            vp.mUsername = null;
            vp.mPassword = null;
            // The profile is added and persisted before launch because the launch intent carries
            // only its UUID.
            vpl.addProfile(vp);
            vpl.saveProfile(this, vp);
            vpl.saveProfileList(this);
            startVPNConnection(vp);
        } catch (IOException | ConfigParser.ConfigParseError e) {
            e.printStackTrace();
        }
    }

    private void startVPNConnection(VpnProfile profile) {
        Intent startVPN = new Intent(getApplicationContext(), LaunchVPN.class);
        // LaunchVPN receives the profile as a UUID string under this extra, together with the
        // start action.
        startVPN.putExtra("de.blinkt.openvpn.shortcutProfileUUID", profile.getUUID().toString());
        startVPN.setAction("de.blinkt.openvpn.start");
        startActivity(startVPN);
    }

    private void stopVPNConnection() {
        // The connected profile is marked disconnected first. When the service is not bound, this
        // marking is the only effect.
        ProfileManager.setConntectedVpnProfileDisconnected(this);
        if (mService != null) {
            try {
                mService.stopVPN(false);
            } catch (RemoteException e) {
            }
        }

    }

    private void bindService() {
        Intent intent = new Intent(this, OpenVPNService.class);
        // The bind intent carries the START_SERVICE action, and BIND_AUTO_CREATE creates the
        // service if it is not already running.
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindService() {
        unbindService(mConnection);
    }

    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        // level must be non-null, because toString is called on it.
        LogUtil.i("VPN ", state + ", " + logmessage + ", level:" + level.toString());
    }

    @Override
    public void setConnectedVPN(String uuid) {
        LogUtil.i("VPN ", uuid);
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
        // Logs only the running totals in and out; the per-update diffIn and diffOut are not used.
        LogUtil.i("VPN ", "in " + in + " out " + out);
    }

    @Override
    public void handleError(Throwable e) {

    }
}
