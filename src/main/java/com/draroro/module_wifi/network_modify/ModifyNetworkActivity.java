/*
 * Loads one saved network by the "id" intent extra and shows its name, MAC, rating count, stars
 * and venue fields. The user can then edit the venue type, venue name and location, and the
 * changes are written back through the SSID repository. The view model forwards layout clicks to
 * the navigator methods implemented here. The load callback fills the static currentSsid, and
 * saveSsid refuses to save until that has happened. Location comes from the Mapbox place picker,
 * whose result returns through onActivityResult under request code 4609, or, below API 23, from
 * the device location turned into an address.
 */
package com.draroro.module_wifi.network_modify;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import android.arch.lifecycle.Observer;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.location.LocationManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MapUtil;
import com.draroro.android.lib_base.utils.StringUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityModifyNetworkBinding;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.places.picker.PlacePicker;
import com.mapbox.mapboxsdk.plugins.places.picker.model.PlacePickerOptions;

/**
 * Screen for modifying a saved network's venue details
 */
public class ModifyNetworkActivity extends BaseActivity<ActivityModifyNetworkBinding, ModifyNetworkViewModel> implements ModifyNetworkNavigator {

    /**
     * Static, so it is shared by every instance of this screen. It is cleared when initView starts
     * and set when the load completes, and saveSsid writes the edited fields into this same object.
     */
    public static SSID currentSsid; //Used for saving edition
    /**
     * Spinner used only on the pre-API-23 location path; every branch of the location observer
     * dismisses it, and onDestroy dismisses it again if it is still showing.
     */
    private KProgressHUD progressHud; //UI for displaying the location match
    /**
     * Created only on the pre-API-23 path of pickLocation and observed with this activity as the
     * lifecycle owner.
     */
    private LocationManager locationManager; //A variable used to get the user's location

    //region [ UI ]
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_network;
    }

    @Override
    public ModifyNetworkViewModel getViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        // Each call builds a new view model with its own repository and sets this activity as its
        // navigator; initView calls this method again instead of reusing an earlier instance.
        ModifyNetworkViewModel viewModel = new ModifyNetworkViewModel(appPreferencesHelper, this);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    protected void initView() { //Initialize the UI

        // Cleared first so that saveSsid cannot write edits into a network left over from an
        // earlier visit to this screen while the new one is still loading.
        currentSsid = null;
        //Get data in the database according to network ID
        getViewModel().loadSsidById(getIntent().getStringExtra("id"), new SSIDDataSource.LoadSSIDDataCallback() {

            @Override
            public void onSSIDLoaded(final SSID ssid) {
                // Views are touched only from the UI thread, whatever thread the repository calls
                // back on.
                runOnUiThread(new Runnable() { //Show specific information in UI
                    @Override
                    public void run() {
                        // Set inside the same UI-thread runnable that fills the fields, so
                        // saveSsid starts accepting saves only once the screen shows the loaded
                        // values.
                        currentSsid = ssid;
                        getViewDataBinding().ssidNameText.setText(ssid.getName());
                        getViewDataBinding().macText.setText(ssid.getMac());
                        // The count is shown as plain text, e.g. 3 becomes "3 Rating(s)".
                        getViewDataBinding().ratingCountText.setText(ssid.getRatingNumber() + " Rating(s)");
                        // The average rating is stored as text, e.g. "4.5" shows four and a half
                        // stars; a network nobody has rated yet has none and keeps the empty bar.
                        if (ssid.getRatingAverae() != null) getViewDataBinding().ratingBar.setRating(Float.parseFloat(ssid.getRatingAverae()));
                        getViewDataBinding().venueTypeText.setText(ssid.getVenueType());
                        getViewDataBinding().venueNameText.setText(ssid.getVenueName());
                        getViewDataBinding().locationText.setText(ssid.getLocation());
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // currentSsid stays null on this path, so any save attempt reports the
                        // same failure until the screen is opened again.
                        ToastUtils.showError("Failed to obtain information, please try again later.");
                    }
                });
            }
        });
    }
    //endregion

    //region [ Elements interactions ]
    @Override
    public void showBusinessTypes() { //Display the types of venue to choose
        // The text is made unclickable while this method runs and made clickable again both on the
        // early return and after the dialog is shown.
        getViewDataBinding().venueTypeText.setClickable(false);

        // Without window focus, e.g. while another dialog is already on top, no chooser is opened.
        if (!hasWindowFocus()) {
            getViewDataBinding().venueTypeText.setClickable(true);
            return;
        }
        // The dialog items and this lookup use the same array resource, so the index i from the
        // click maps directly to the chosen label.
        final String[] businessType = getResources().getStringArray(R.array.businessType);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.businessType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getViewDataBinding().venueTypeText.setText(businessType[i]);
            }
        }).show();

        getViewDataBinding().venueTypeText.setClickable(true);
    }

    @Override
    public void pickLocation() { //Select location
        // The stored location is read as "latitude,longitude" split at the first comma, e.g.
        // "51.5,-0.12" gives latitude 51.5 and longitude -0.12, which centre the picker camera.
        String mLocationString = AppPreferencesHelper.getInstance().getCurrentLocation();
        double mLatitude = Double.parseDouble(mLocationString.substring(0, mLocationString.indexOf(",")));
        double mLongitude = Double.parseDouble(mLocationString.substring(mLocationString.indexOf(",") + 1));
        // The same value is checked in onActivityResult to recognise the picker's result.
        int requestCode = 4609;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //If the SDK version is at least 23
            String accessToken = getString(R.string.access_token); //Startup MapBox
            // Opens the place picker centred on the stored location at zoom 16; the chosen place
            // comes back through onActivityResult.
            Intent intent = new PlacePicker.IntentBuilder()
                    .accessToken(accessToken)
                    .placeOptions(PlacePickerOptions.builder()
                            .statingCameraPosition(new CameraPosition.Builder()
                                    .target(new LatLng(mLatitude, mLongitude))
                                    .zoom(16.0)
                                    .build())
                            .build())
                    .build(ModifyNetworkActivity.this);
            startActivityForResult(intent, requestCode);
        } else { //SDK version is lower than 23

            progressHud = KProgressHUD.create(ModifyNetworkActivity.this) //Show progress bar
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Locating...")
                    .setAnimationSpeed(3)
                    .setCancellable(true)
                    .setDimAmount(.5f);
            progressHud.show();
            locationManager = new LocationManager(this); //Manually get access to the device's location

            // Each location update fills the location text with an address. The spinner is
            // dismissed on every outcome: no fix, empty coordinates, an empty address, or success.
            locationManager.observe(this, new Observer<Location>() {
                @Override
                public void onChanged(Location location) {
                    if (location != null) {
                        String latitude = String.valueOf(location.getLatitude());
                        String longitude = String.valueOf(location.getLongitude());
                        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                            ToastUtils.showError("Failed to obtain current location, please enter manually");
                            progressHud.dismiss();
                            return;
                        } else {
                            // MapUtil turns the coordinates into an address string; an empty
                            // result is handled below the same way as a missing location.
                            getViewDataBinding().locationText.setText(MapUtil.getAddress(getApplicationContext(), Double.parseDouble(latitude), Double.parseDouble(longitude)));
                            if (TextUtils.isEmpty(getViewDataBinding().locationText.getText())) {
                                ToastUtils.showError("Failed to obtain current location, please enter manually");
                                progressHud.dismiss();
                                return;
                            }
                        }
                        progressHud.dismiss();
                    } else {
                        LogUtil.info("ModifyNetworkActivity", "No Location...");
                        ToastUtils.showError("Failed to obtain current location, please enter manually");
                        progressHud.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a confirmed pick from the request started in pickLocation is handled; a cancelled
        // picker leaves the location text unchanged.
        if (requestCode == 4609 && resultCode == RESULT_OK) {
            CarmenFeature feature = PlacePicker.getPlace(intent);
            LogUtil.info("ModifyNetworkActivity", feature.toJson());
            // The coordinates are taken from the feature's GeoJSON geometry, where they are
            // ordered longitude first. For example, [-0.12,51.5] loses its brackets and is split
            // at the comma into two strings.
            String location = StringUtil.getJsonObject(feature.toJson(), "geometry").toString(); //Get specific latitude and longitude
            String coordinations = StringUtil.getJsonString(location, "coordinates").replace("[", "").replace("]", "");
            String[] strings = coordinations.split(",");
            LogUtil.info("ModifyNetworkActivity", strings[0] + "," + strings[1]);
            // The field receives the readable place_name rather than the coordinates, so the saved
            // location is address text.
            getViewDataBinding().locationText.setText(StringUtil.getJsonString(feature.toJson(), "place_name"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The spinner can still be up if the screen closes during a location lookup, so it is
        // dismissed before the reference is dropped.
        if (progressHud != null && progressHud.isShowing()) { //Release the progress bar
            progressHud.dismiss();
        }

        progressHud = null;
    }

    //endregion

    @Override
    public void saveSsid() { //Save the data
        // Values are read from the views at save time, so choices from the dialog, the picker or
        // typing are all included.
        String venueType = getViewDataBinding().venueTypeText.getText().toString();
        String venueName = getViewDataBinding().venueNameText.getText().toString();
        String location = getViewDataBinding().locationText.getText().toString();

        // Checks run in field order and only the first failure is reported, e.g. with both venue
        // type and name blank, only the venue type message appears.
        if (TextUtils.isEmpty(venueType)) { //Non-empty detection
            ToastUtils.showMessage("Venue type cannot be blank.");
        } else if (TextUtils.isEmpty(venueName)) {
            ToastUtils.showMessage("Venue name cannot be blank.");
        } else if (TextUtils.isEmpty(location)) {
            ToastUtils.showMessage("Location cannot be blank.");
        } else if (currentSsid == null) {
            ToastUtils.showError("Failed to obtain information, please try again later.");
        } else {

            // The edits go into the loaded object itself, so its other fields, such as name, MAC
            // and ratings, are saved unchanged.
            currentSsid.setVenueName(venueName);
            currentSsid.setVenueType(venueType);
            currentSsid.setLocation(location);

            //Update the database
            ChurDatabase db = ChurDatabase.getInstance(getApplicationContext());
            // The repository is assembled here the same way as in the view model's constructor,
            // rather than taken from the view model.
            SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), db.ssidDao());
            SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
            // The screen stays open after the update; only the close action finishes it.
            repository.updateSSID(currentSsid, new SSIDDataSource.UpdateSSIDDataCallback() {
                @Override
                public void onSSIDUpdated() {
                    ToastUtils.showMessage("SSID updated");
                }

                @Override
                public void onDataNotAvailable() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showError("Failed to save, please try again later.");
                        }
                    });
                }
            });
        }
    }

    @Override
    public void closeScreen() {
        // Leaves the screen; edits that were not saved are discarded.
        finish();
    }


}
