/*
 * Hosts the app's main screen: a navigation drawer whose header shows the stored user's name,
 * email and avatar, and a content frame that swaps between home, network, usage and settings
 * fragments. On creation, initEventAndData binds the header, asks for permissions, tags the user
 * in OneSignal, sets up the drawer, shows the home fragment and starts the data-monitoring and
 * auto-connection services. Once permission is granted, the last known location is saved to
 * preferences on a disk thread, and an upload is scheduled through the shared homeViewModel field.
 * Drawer selections, fragment callbacks and onResume keep the checked menu item matching the
 * fragment in content_frame, and back presses close the drawer or need a second press to exit.
 */
package com.draroro.app.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.app.android.BR;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.ImageLoader;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_report.usage.UsageFragment;
import com.draroro.app.android.App;
import com.draroro.app.android.R;
import com.draroro.app.android.addnetwork.AddNetworkFragment;
import com.draroro.app.android.databinding.ActivityMainBinding;
import com.draroro.app.android.databinding.NavHeaderMainBinding;
import com.draroro.app.android.home.HomeFragment;
import com.draroro.app.android.home.HomeViewModel;
import com.draroro.app.android.mynetwork.MyNetworkFragment;
import com.draroro.app.android.rx.RxDrawer;
import com.draroro.app.android.setting.setting.SettingFragment;
import com.draroro.module_wifi.data_monitor.DataMonitoringService;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@Route(path = "/home/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding, HomeViewModel> implements NavigationView.OnNavigationItemSelectedListener
        , HomeFragment.OnFragmentInteractionListener
        , UsageFragment.OnFragmentInteractionListener {
    /**
     * Passed with the permission request so its result can be matched to this call.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    DrawerLayout mDrawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    HomeViewModel homeViewModel;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows the toast instead of exiting.
     */
    long clickTime = 0;

    @Override
    public HomeViewModel getViewModel() {

        // Builds the repository from the singleton database, a local data source over its SSID DAO
        // and the remote data source.
        ChurDatabase database = ChurDatabase.getInstance(this);
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);

        // Each call builds a new HomeViewModel and overwrites this field, so getLocation schedules
        // its upload on whichever instance was created last.
        this.homeViewModel = new HomeViewModel(repository, SchedulerProvider.getInstance());
        return this.homeViewModel;
    }

    @Override
    public int getBindingVariable() {
        // Generated data binding variable id
        return BR.home;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {


        //Binding home data to nav header
        NavHeaderMainBinding navBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, getViewDataBinding().navView, false);
        // The header is added before initHeader runs, because initHeader reads header index 0 from
        // the same view.
        getViewDataBinding().navView.addHeaderView(navBinding.getRoot());
        // This getViewModel call also sets homeViewModel, which must hold a value before the
        // location callback uses it.
        navBinding.setHome(getViewModel());

        // The drawer, navigation view and toolbar fields are looked up here, before initDrawer and
        // the navigation handlers that use them.
        navigationView = findViewById(R.id.nav_view);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);

        // getLocation only runs from the granted callback, so location is saved only after the
        // user allows it.
        requestPermission();

        initOneSignal();
        initHeader();
        initDrawer();
        initFragment();
        switchAutoWifi();
        // Started on every creation, whatever the auto-connect setting is.
        startService(new Intent(this, DataMonitoringService.class));


    }

    private void initOneSignal() {
        //Set user id in OneSignal
        OneSignal.sendTag("user_id", AppPreferencesHelper.getInstance().getCurrentUserId().toString());

        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        //Whether notifications are permitted
        boolean isPushEnabled = status.getPermissionStatus().getEnabled();
        //Whether the device is subscribed
        boolean isSubscribed = status.getSubscriptionStatus().getSubscribed();
        //The user’s subscription preference to accept notifications
        boolean isUserChoice = status.getSubscriptionStatus().getUserSubscriptionSetting();

        LogUtil.i("OneSignal", "PlayerID: " + isPushEnabled + "\n" + "PushToken: " + isSubscribed);
        // Logs the OneSignal user id and push token for the current subscription.
        LogUtil.i("OneSignal", "PlayerID: " + status.getSubscriptionStatus().getUserId() + "\nPushToken: " + status.getSubscriptionStatus().getPushToken());

    }

    private void getLocation() {

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());

        // Returns only when both fine and coarse location are denied; either one granted is enough
        // to ask for the last location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The success listener is tied to this activity, and its handling runs on the disk IO
        // executor rather than the main thread.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Got last known location. In some rare situations this can be null.
                new AppExecutors().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {


                        // The last known location can be null, for example when the device has no
                        // recent fix, and then nothing is stored or uploaded.
                        if (location == null) {
                            return;
                        }
                        // Stored as "latitude,longitude"; a fix at 1.5 and 103.8 is saved as
                        // "1.5,103.8" before the upload is scheduled.
                        AppPreferencesHelper.getInstance().setCurrentLocation(location.getLatitude() + "," + location.getLongitude());
                        homeViewModel.scheduleLocationUpload();
                    }
                });


            }
        });
    }

    private void requestPermission() {
        // Asks for location, phone state and storage access together, with one rationale string
        // and one callback for the result.
        performRequestPermissions(getString(R.string.permission_desc),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_PERMISSIONS_REQUEST_CODE, new PermissionResultListener() {

                    @Override
                    public void onPermissionGranted() {
                        getLocation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        // On denial only a toast is shown; location is not read, and the other
                        // setup steps still run.
                        ToastUtils.showShortToast("Permission Denied");
                    }
                });
    }

    private void initHeader() {
        //Nav Header View
        View headerView = getViewDataBinding().navView.getHeaderView(0);

        //Init Data
        TextView navEmailTextView = headerView.findViewById(R.id.tv_nav_email);
        // Each view is looked up inside the header view, not the activity layout, since the header
        // is inflated separately.
        TextView navMembershipTextView = headerView.findViewById(R.id.tv_nav_membership);
        TextView navNameTextView = headerView.findViewById(R.id.tv_nav_name);
        CircularImageView avatarImageView = headerView.findViewById(R.id.iv_avatar);


        AppPreferencesHelper instance = AppPreferencesHelper.getInstance();
        navNameTextView.setText(instance.getCurrentUserName());
        navEmailTextView.setText(instance.getCurrentUserEmail());
        // The membership label is always set to "Free", whatever the stored user data says.
        navMembershipTextView.setText("Free");

        // ImageLoader loads the stored avatar into the circular view.
        ImageLoader.with(this, instance.getCurrentUserAvatar(), avatarImageView);
    }

    private void initFragment() {

        HomeFragment homeFragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in content_frame, so repeated calls never stack
        // home fragments.
        transaction.replace(R.id.content_frame, homeFragment);
        transaction.commit();
    }

    private void initDrawer() {

        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        // Turning off the toggle's own indicator means it no longer opens or closes the drawer;
        // the custom icon and the click listener below do that.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        mDrawerLayout.addDrawerListener(toggle);
        // Syncs the indicator with the drawer's current open or closed state after the listener is
        // attached.
        toggle.syncState();

        //Create Divider for navigation menu
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // The getDrawable overload that takes a theme exists only from API 21, so older versions
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.ic_divider, null));
        } else {
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.ic_divider));
        }

        //Nav_view listen menu item press action
        navigationView.setNavigationItemSelectedListener(this);

        //Add divider to navigation menu
        NavigationMenuView menuView = (NavigationMenuView) navigationView.getChildAt(0);
        menuView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so it can intercept view inflation for every view
        // this activity creates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first and only closes; no fragment change or exit
        // happens.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Only the add-network screen gets the default back behaviour; every other fragment
            // goes through the double-press exit.
            if (currentFragment instanceof AddNetworkFragment) {
                super.onBackPressed();
            } else {
                exit();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The switch runs inside doOnNext, so each navigation only happens when the observable
        // from RxDrawer.close emits.
        RxDrawer.close(mDrawerLayout)
                .doOnNext(irrelevant -> {
                    switch (item.getItemId()) {
                        case R.id.nav_home:
                            HomeFragment homeFragment = new HomeFragment();
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.content_frame, homeFragment);
                            transaction.commit();
                            item.setChecked(true);
                            break;
                        case R.id.nav_my_network:
                            MyNetworkFragment myNetworkFragment = new MyNetworkFragment();
                            FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                            transaction1.replace(R.id.content_frame, myNetworkFragment);
                            transaction1.commit();
                            item.setChecked(true);
                            break;
                        case R.id.nav_nearby:
                            // Map and loyalty open through RouterUtils instead of replacing
                            // content_frame, yet their menu items are still checked.
                            RouterUtils.startMapActivity();
                            item.setChecked(true);
                            break;
                        case R.id.nav_loyalty:

                            RouterUtils.startLoyaltyActivity();
                            item.setChecked(true);
                            break;
                        case R.id.nav_setting:
                            // When RouterUtils gives no settings fragment, the content is left as
                            // it is, but the settings item is still checked.
                            if (RouterUtils.getSettingFragment() != null) {


                                FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                                transaction4.replace(R.id.content_frame, RouterUtils.getSettingFragment());
                                transaction4.commit();
                            }
                            item.setChecked(true);
                            break;

                    }

                }).subscribe();

        // Returning false keeps NavigationView from marking the item itself; each case above calls
        // setChecked when its work runs.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the menu item for the fragment now shown, since it may have changed while the
        // activity was away.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment instanceof MyNetworkFragment) {
            navigationView.getMenu().findItem(R.id.nav_my_network).setChecked(true);
        } else if (currentFragment instanceof UsageFragment) {
            // The usage fragment is shown under the loyalty menu item.
            navigationView.getMenu().findItem(R.id.nav_loyalty).setChecked(true);
        } else if (currentFragment instanceof SettingFragment) {
            navigationView.getMenu().findItem(R.id.nav_setting).setChecked(true);
        } else {
            // Any other fragment, or none at all, falls back to checking home.
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        }
    }

    private void exit() {
        // With a 2000 ms window: a press at 10000 with clickTime 0 shows the toast and sets
        // clickTime to 10000; a press at 11500 is 1500 later and exits; a press at 12500 would be
        // 2500 later and only show the toast again.
        if (System.currentTimeMillis() - clickTime > 2000) {

            ToastUtils.showShortToast("Press again to exit the App!");
            clickTime = System.currentTimeMillis();
        } else {
            App.exitApp();
        }
    }

    @Override
    public void onUsageClick() {
        // When RouterUtils gives no usage fragment, the click does nothing.
        if (RouterUtils.getUsageFragment() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, RouterUtils.getUsageFragment());
            transaction.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are also passed to the fragment RouterUtils returns, so that fragment receives
        // them even though this activity started the request.
        super.onActivityResult(requestCode, resultCode, data);
        if (RouterUtils.getUsageFragment() != null) {
            RouterUtils.getUsageFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void switchAutoWifi() {

        // Start and stop both reach AutoConnectionService as intents; the action string tells the
        // service which one to do. API 26 and above use startForegroundService for both.
        if (AppPreferencesHelper.getInstance().isAutoConnectEnabled()) {
            Intent start_service_intent = new Intent(this, AutoConnectionService.class);
            start_service_intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.start");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(start_service_intent);
            } else {
                startService(start_service_intent);
            }
        } else {
            Intent stop_service_intent = new Intent(this, AutoConnectionService.class);
            stop_service_intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(stop_service_intent);
            } else {
                startService(stop_service_intent);
            }
        }

    }

    @Override
    public void onHomeClick() {
        HomeFragment homeFragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, homeFragment);
        transaction.commit();
        // Checks home directly because this path does not go through the drawer's selection
        // handler.
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
    }
}
