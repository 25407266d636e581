/*
 * Shows network entries on a Mapbox map, refetches them as the camera moves, and lets the user
 * inspect, report and store map regions offline. initViews sets the access key, asks for
 * permissions and starts the map view; onMapReady loads the style, runs a first search and hooks
 * camera events to the throttled search in initDataBinding. Results arrive in showSSIDs, which
 * rebuilds a clustered GeoJSON source and, once, installs tap handling that fills the info panel
 * and the selected title, MAC and point. Those fields feed the report and navigation dialogs,
 * while offline regions use the OfflineManager created after the style loads.
 */
package com.zenmemex.android.module_map.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.DialogFragment;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.report.ReportNetwork;
import com.zenmemex.android.module_base.model.report.ReportNetworkDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRepository;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.R;
import com.zenmemex.android.module_map.databinding.ActivityMapBinding;
import com.zenmemex.android.module_map.dialog.NavigationDialog;
import com.zenmemex.android.module_map.dialog.OfflineDownloadDialog;
import com.zenmemex.android.module_map.dialog.OfflineListDialog;
import com.draroro.module_wifi.worker.ReportUploadWorker;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.MapUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main map to show SSIDs
 */
@Route(path = "/map/MapActivity")
public class MapActivity extends MapBaseActivity<ActivityMapBinding, MapViewModel> implements
        MapNavigator, OnMapReadyCallback, PermissionsListener, OfflineListDialog.OnOfflineItemSelected,
        OfflineDownloadDialog.OnNameProvided {
    /**
     * The view model built in createViewModel, kept under this name so map callbacks can call
     * searchSSIDs and setSelectionMode on it directly.
     */
    private MapViewModel viewModel2;

    /**
     * Bound from the layout in initViews; the lifecycle overrides forward to it after their
     * superclass calls, which the Mapbox MapView requires.
     */
    private MapView mapView;
    /**
     * Null until onMapReady runs, so the navigator actions and offline methods that use it assume
     * the map is already ready.
     */
    private MapboxMap mapboxMap;
    /**
     * Created only when enableLocation finds location permission missing;
     * onRequestPermissionsResult forwards to it only in that case.
     */
    private PermissionsManager permissionsManager;
    private LocationComponent locationComponent;               // Variable for the map user tracking location

    /**
     * Set by the map click handler to the top rendered feature of the per-point layer, even when
     * that feature has no Lat or Lng.
     */
    private Feature selectedFeature;                          // Store first selected marker
    /**
     * Taken from the tapped map position rather than from the feature's own coordinates;
     * openSearch formats it as "latitude,longitude".
     */
    private Point selectedPoint;                               // Marker selected location
    /**
     * Title and MAC of the last tapped feature; the report dialog does not open while either is
     * null or empty.
     */
    private String selectedTitle;
    private String selectedMac;
    /**
     * Reused across calls: showSSIDs writes its features key only inside the entry loop, so a call
     * whose entries are all skipped keeps the previous array.
     */
    private JSONObject featureJson = new JSONObject();     // Features (markers) for JSON String
    /**
     * True until the first showSSIDs run registers the group icons and click listeners, then false
     * so they are registered once.
     */
    private boolean layersPending = true;                     // Layers for map to add

    /**
     * SystemClock.elapsedRealtime value of the last search sent by initDataBinding, used to space
     * searches at least 2000 ms apart.
     */
    private long lastCameraUpdate;
    /**
     * Makes the first search that passes initDataBinding's checks use radius 2.0 instead of the
     * zoom-derived radius.
     */
    private boolean firstCameraUpdate = true;
    /**
     * Per-group visibility flags read by showSSIDs unless the stored filter setting is disabled;
     * all three start true.
     */
    private boolean showCommunity = true;
    private boolean showPremium = true;
    private boolean showChur = true;

    // Offline
    private SSIDRepository ssidRepository;
    /**
     * Filled together with offlineRegions in showOfflineRegionList, index for index, so a position
     * chosen in the list dialog addresses both arrays.
     */
    private CharSequence[] regionNames;
    /**
     * Assigned in the style-loaded callback of onMapReady; before that, listing and creating
     * regions have no manager to call.
     */
    private OfflineManager offlineManager;
    private OfflineRegion[] offlineRegions;
    /**
     * The region created last by createOfflineRegion; startRegionDownload attaches its observer
     * and switches its download state.
     */
    private OfflineRegion downloadingRegion;
    /**
     * Cleared by setLoadingState and set by showDownloadMessage, so the completion toast and
     * button reset happen once per download.
     */
    private boolean downloadFinished;

    /**
     * Navigator action that lists the stored offline regions; it does not start a download itself.
     */
    @Override
    public void openOfflineDownload() {
        showOfflineRegionList();
    }

    /**
     * Navigator action that opens the name prompt for downloading the visible region, subject to
     * the zoom check in showDownloadDialog.
     */
    @Override
    public void openNavigation() {
        showDownloadDialog();
    }

    /**
     * Opens the navigation dialog for the last tapped point, passed as "latitude,longitude";
     * selectedPoint is set only by a feature or marker tap.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void openSearch() {
        DialogFragment dialog = NavigationDialog.newInstance(
                selectedPoint.latitude() + "," + selectedPoint.longitude());

        dialog.show(getSupportFragmentManager(), dialog.getClass().getCanonicalName());
    }

    /**
     * Returns the camera to the user: re-enters tracking with compass rendering and zooms to 15
     * over 2000 ms, doing nothing before the style loads or while the location component is off.
     */
    @Override
    public void openSettings() {
        if (mapboxMap.getStyle() != null) {
            if (locationComponent != null && locationComponent.isLocationComponentEnabled()) {
                locationComponent.setCameraMode(CameraMode.TRACKING);
                locationComponent.setRenderMode(RenderMode.COMPASS);
                locationComponent.zoomWhileTracking(15.0, 2000L);
            }
        }
    }

    /**
     * Tells the data-binding base which generated variable id receives the view model.
     */
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    /**
     * Runs on each camera idle or cancelled move and asks the view model for entries around the
     * camera centre. Zoomed-out views and calls within 2000 ms of the previous search are dropped,
     * so a burst of camera events yields one request.
     */
    public void initDataBinding() {
        // Limit the minimum zoom in
        if (mapboxMap.getCameraPosition().zoom < mapboxMap.getMinZoomLevel() + 7.0) {
            // With a minimum zoom level of 0, any camera zoom below 7 ends here without a search.
            return;
        }

        // Skip updates within 2 seconds of the last one
        if (SystemClock.elapsedRealtime() - lastCameraUpdate < 2000L) {
            return;
        }

        // Stamped before searching, so camera events during the next 2000 ms are dropped; since it
        // starts at 0, the first call passes.
        lastCameraUpdate = SystemClock.elapsedRealtime();

        // The centre is sent as "lat,lng", the same shape as the stored current location used for
        // the first search.
        String cameraLocation = mapboxMap.getCameraPosition().target.getLatitude() + "," + mapboxMap.getCameraPosition().target.getLongitude();
        // The radius halves with each zoom step: at zoom 10 it is 40000 / 1024 * 2 = 78.125, and
        // at zoom 11 it is 39.0625.
        Double radius = 40000.0 / Math.pow(2.0, mapboxMap.getCameraPosition().zoom) * 2.0;
        // Only the first search that gets through uses 2.0, matching the initial search made in
        // onMapReady.
        if (firstCameraUpdate) {
            radius = 2.0;
            firstCameraUpdate = false;
        }

        LogUtil.debug("CAMERA_LOCATION", cameraLocation);
        viewModel2.searchSSIDs(cameraLocation, radius);
    }

    /**
     * Navigator close action; leaves the map by finishing the activity.
     */
    @Override
    public void closeMenu() {
        finish();
    }

    /**
     * Opens the Mapbox place autocomplete screen in card mode with at most 10 suggestions, under
     * request code 1; the chosen place returns in onActivityResult.
     */
    @Override
    public void openReport() {

        // The autocomplete uses the same map key that initViews gives to Mapbox.getInstance.
        Intent intent = new PlaceAutocomplete.IntentBuilder()
                .accessToken(JNIManager.getMapKey())
                .placeOptions(PlaceOptions.builder()
                        .backgroundColor(Color.parseColor("#EEEEEE"))
                        .limit(10)
                        .build(PlaceOptions.MODE_CARDS))
                .build(this);

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK and 1 is the code openReport used, so only a confirmed place
        // pick is handled.
        if (resultCode == -1 && requestCode == 1) {
            CarmenFeature carmenFeature = PlaceAutocomplete.getPlace(data);

            if (mapboxMap != null) {
                Style style = mapboxMap.getStyle();
                if (style != null) {
                    // The search-location source and its symbol layer come from onMapReady;
                    // replacing the source's GeoJSON with the one picked place moves the pin
                    // there.
                    GeoJsonSource source = style.getSourceAs("ID_LAYER_SEARCH_LOCATION");
                    if (source != null) {
                        source.setGeoJson(FeatureCollection.fromFeatures(
                                new Feature[]{Feature.fromJson(carmenFeature.toJson())}));
                    }

                    // The camera target is read from the place geometry cast to Point; the camera
                    // animates there over 4000 ms and ends at zoom 15.
                    CameraPosition position = new CameraPosition.Builder()
                            .target(new LatLng(((Point) carmenFeature.geometry()).latitude(),
                                    ((Point) carmenFeature.geometry()).longitude())) // Sets the new camera position
                            .zoom(15) // Sets the zoom
                            .build(); // Creates a CameraPosition from the builder

                    mapboxMap.animateCamera(CameraUpdateFactory
                            .newCameraPosition(position), 4000);
                }
            }
        }
    }

    /**
     * Lifecycle calls are passed on to the map view so it can release its resources along with the
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Called through getMapAsync from initViews. Everything added to the map needs the loaded
     * street style, so all setup runs in its callback: location tracking, the search-location pin,
     * the first search, camera listeners and the offline manager.
     */
    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                // Location tracking needs the loaded style; without permission this starts the
                // Mapbox permission request instead.
                enableLocation(style);

                // Map is set up and the style has loaded. Now you can add additional data or make other map adjustments.
                style.addImage("ID_SYMBOL_SEARCH_LOCATION",
                        BitmapFactory.decodeResource(getResources(), R.drawable.map_default_map_marker));

                // Starts empty and is filled by onActivityResult after a place search; the pin
                // image registered just above carries the name the layer refers to.
                style.addSource(new GeoJsonSource("ID_LAYER_SEARCH_LOCATION"));
                // Draws the registered pin for the search-location source, lifted 8 pixels by the
                // icon offset so its tip sits on the point.
                style.addLayer(new SymbolLayer("ID_LAYER_SYMBOL", "ID_LAYER_SEARCH_LOCATION")
                        .withProperties(
                                PropertyFactory.iconImage("ID_SYMBOL_SEARCH_LOCATION"),
                                PropertyFactory.iconOffset(new Float[]{0f, -8f})
                        ));

                // The first search uses the stored current location and radius 2.0, before any
                // camera movement reaches initDataBinding.
                viewModel2.searchSSIDs(AppPreferencesHelper.getInstance().getCurrentLocation(), 2.0);

                // Both idle and cancelled camera moves call initDataBinding, whose zoom and time
                // checks thin out the requests.
                mapboxMap.addOnCameraIdleListener(new MapboxMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        initDataBinding();
                    }
                });

                mapboxMap.addOnCameraMoveCancelListener(new MapboxMap.OnCameraMoveCanceledListener() {
                    @Override
                    public void onCameraMoveCanceled() {
                        initDataBinding();
                    }
                });

                // Create a new OfflineManager for managing offline regions.
                offlineManager = OfflineManager.getInstance(getApplicationContext());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    /**
     * Receives the outcome of the Mapbox location request started by enableLocation. A grant only
     * waits for the style with an empty callback; a refusal closes the activity.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            mapboxMap.getStyle(new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The base activity hands the result to the listener given to requestPermissionsWithListener.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The manager only exists once location permissions were requested through it
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    /**
     * Null checks are needed because the activity can stop before the map or location component
     * exists.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
        if (locationComponent != null) {
            locationComponent.onStop();
        }
        // Removing the entry source here means the next showSSIDs call finds none and adds a new
        // one with the current results.
        if (mapboxMap != null && mapboxMap.getStyle() != null) {
            mapboxMap.getStyle().removeSource("ID_SOURCE_POINT");
        }
    }

    /**
     * Show the report dialog for the currently selected network
     */
    @Override
    public void centerLocation() {
        // Title and MAC come from the last tapped feature; before any tap they are null and the
        // method returns silently, while empty strings show a toast.
        final String title = selectedTitle;
        final String mac = selectedMac;
        if (title == null || mac == null) {
            return;
        }
        if (title.equals("") || mac.equals("")) {
            ToastUtils.showShort(getString(R.string.report_network_no_select));
            return;
        }

        // The dialog layout holds three reason checkboxes, a free-text field and a submit button;
        // show() returns the dialog so the callbacks below can dismiss it.
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_report, null);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(dialogView);

        final CheckBox reasonCheck1 = dialogView.findViewById(R.id.cb_reason_1);
        final CheckBox reasonCheck2 = dialogView.findViewById(R.id.cb_reason_2);
        final CheckBox reasonCheck3 = dialogView.findViewById(R.id.cb_reason_3);
        final EditText reasonOthers = dialogView.findViewById(R.id.et_reason_others);
        final Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
        final AlertDialog alertDialog = dialog.show();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disable the submit button to prevent multi-touch
                btnSubmit.setEnabled(false);
                // The button stays disabled while the request runs; it is re-enabled only when
                // validation fails below.
                btnSubmit.setBackground(getResources().getDrawable(R.drawable.selector_round_btn_grey));

                boolean isReason1 = reasonCheck1.isChecked();
                boolean isReason2 = reasonCheck2.isChecked();
                boolean isReason3 = reasonCheck3.isChecked();

                String userName = AppPreferencesHelper.getInstance().getUserName();
                String userEmail = AppPreferencesHelper.getInstance().getCurrentUserEmail();
                // Title and MAC are read again from the selection fields when submit is pressed.
                final String finalSsid = selectedTitle;
                final String finalMac = selectedMac;
                String userContent = reasonOthers.getText().toString();

                // At least one checked reason or some free text is required; otherwise the button
                // is restored and nothing is sent.
                if (!isReason1 && !isReason2 && !isReason3 &&
                        (userContent == null || userContent.equals(""))) {
                    ToastUtils.showShort(R.string.report_no_content);
                    btnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_accent));
                    btnSubmit.setEnabled(true);
                } else {
                    // Checked reasons are joined with ", " and the free text ends with a period:
                    // reasons 1 and 3 plus "slow" give "<reason 1>, <reason 3>, slow.", while
                    // checkboxes alone leave a trailing ", ".
                    String reason = "";

                    if (isReason1) {
                        reason = reason + getString(R.string.report_reason_1) + ", ";
                    }

                    if (isReason2) {
                        reason = reason + getString(R.string.report_reason_2) + ", ";
                    }

                    if (isReason3) {
                        reason = reason + getString(R.string.report_reason_3) + ", ";
                    }

                    if (userContent != null && !userContent.equals("")) {
                        reason = reason + userContent + ".";
                    }

                    // If email or user not entered
                    if (userEmail == null || userEmail.equals("")) {
                        // The placeholders only reach the queued upload, since the direct request
                        // below carries no name or email.
                        userEmail = "not provided";

                    }

                    if (userName == null || userName.equals("")) {
                        userName = "not provided";
                    }

                    final String finalName = userName;
                    final String finalEmail = userEmail;
                    final String finalContent = reason;
                    // The report's position is the stored location, "lat,lng".
                    final String[] latLng = AppPreferencesHelper.getInstance().getCurrentLocation().split(",");

                    // The direct request sends SSID, MAC, both coordinates and the reason. Its
                    // not-available callback falls back to a queued upload of the same data plus
                    // name and email; its loaded callback confirms and closes the dialog.
                    ReportNetworkRepository.getInstance(ReportNetworkRemoteDataSource.getInstance())
                            .reportNetwork(finalSsid, finalMac, latLng[0], latLng[1], reason, new ReportNetworkDataSource.LoadReportNetworkDataCallback() {
                                @Override
                                public void onDataNotAvailable() {
                                    // Create a Data object with content to be passed to Worker
                                    final Data uploadData = new Data.Builder()
                                            .putString("ssid", finalSsid)
                                            .putString("mac", finalMac)
                                            .putString("lat", latLng[0])
                                            .putString("lng", latLng[1])
                                            .putString("name", finalName)
                                            .putString("email", finalEmail)
                                            .putString("content", finalContent)
                                            .build();

                                    // Configure the restriction to the Worker class
                                    Constraints constraints = new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build();

                                    // The work runs only once a network is connected, and
                                    // WorkManager keeps it across app restarts. The worker
                                    // receives the strings under the keys ssid, mac, lat, lng,
                                    // name, email and content.
                                    OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(ReportUploadWorker.class)
                                            .setInputData(uploadData)
                                            .setConstraints(constraints)
                                            .build();

                                    // Enqueue the upload request
                                    WorkManager.getInstance().enqueue(uploadWorkRequest);

                                    // Inform the user
                                    alertDialog.dismiss();
                                    // The toast tells the user the report will be sent later, once
                                    // the queued work runs.
                                    ToastUtils.showShort(getString(R.string.report_submit_later));
                                }

                                @Override
                                public void onReportNetworkLoaded(ReportNetwork reportNetwork) {
                                    ToastUtils.showShort(getString(R.string.report_submit_success));
                                    alertDialog.dismiss();
                                }
                            });
                }
            }
        });
    }

    /**
     * Receives search results and redraws them. An empty list returns at once and leaves the
     * current markers. Each kept entry becomes a GeoJSON Point feature in featureJson; the
     * collection then replaces or creates the clustered source, and the per-point, cluster circle
     * and count layers are each added when missing.
     */
    @Override
    public void showSSIDs(List<SSID> ssids) {
        if (ssids.isEmpty()) {
            return;
        }

        try {
            featureJson.put("type", "FeatureCollection");
            JSONArray features = new JSONArray();

            for (SSID ssid : ssids) {

                // Remove markers that are blocked from showing on the map
                if (ssid.getBlocked() != null && ssid.getBlocked()) {
                    // Entries whose blocked flag is null count as not blocked.
                    continue;
                }

                // Set community in case that group is not entered
                if (ssid.getGroup() == null || ssid.getGroup().equals("")) {
                    ssid.setGroup("community");
                }

                // If group entered as 'wholesale', set group to 'premium'
                if (ssid.getGroup() != null && ssid.getGroup().equals("wholesale")) {
                    ssid.setGroup("premium");
                }

                // Check user setting if needed
                if (!AppPreferencesHelper.getInstance().isFilterDisabled() &&
                        ((ssid.getGroup().equals("premium") && !showPremium) ||
                        (ssid.getGroup().equals("community") && !showCommunity) ||
                        (ssid.getGroup().equals("chur") && !showChur))) {
                    // Skipped only when filtering is on and the group's show flag is off; groups
                    // other than premium, community and chur always pass.
                    continue;
                }

                // Geometry type Point (required for making JSON marker)
                JSONObject geometry = new JSONObject();
                geometry.put("type", "Point");

                // GeoJSON puts longitude before latitude, so lng is written first; the pair is
                // parsed from text.
                JSONArray coordinates = new JSONArray("[" + ssid.getLng() + "," + ssid.getLat() + "]");
                geometry.put("coordinates", coordinates);

                // Create a new feature object
                JSONObject feature = new JSONObject();
                feature.put("type", "Feature");
                feature.put("geometry", geometry);

                // All important properties
                JSONObject properties = new JSONObject();
                // Lat and Lng are copied into properties so a tap can tell single entries from
                // cluster features and read coordinates back; type and group both hold the
                // normalized group.
                properties.put("id", ssid.getId());
                properties.put("Lat", ssid.getLat());
                properties.put("Lng", ssid.getLng());
                properties.put("type", ssid.getGroup());
                properties.put("title", ssid.getName());
                properties.put("location", ssid.getLocation());

                properties.put("mac", ssid.getMac());
                properties.put("rating_average", ssid.getRatingAverae());
                properties.put("rating_number", ssid.getRatingNumber());
                properties.put("group", ssid.getGroup());
                properties.put("download", ssid.getNetworkSpeed());
                properties.put("upload", ssid.getUploadSpeed());
                properties.put("ping", ssid.getPing());

                feature.put("properties", properties);
                features.put(feature);
                // The array is stored again after each feature, so featureJson holds everything
                // built so far if a later entry throws.
                featureJson.put("features", features);
            }

        } catch (JSONException jsonException) {
            // After a JSON error the map is still updated with whatever featureJson holds at that
            // point.
            LogUtil.error("JSON ERROR", jsonException.getMessage());

        }

        // The source is created once with clustering: points within 50 pixels merge up to zoom 12,
        // and from there on every point is drawn alone. Later calls only swap its GeoJSON.
        GeoJsonSource source = (GeoJsonSource) mapboxMap.getStyle().getSource("ID_SOURCE_POINT");
        if (source != null) {
            source.setGeoJson(featureJson.toString());
        } else {
            mapboxMap.getStyle().addSource(new GeoJsonSource("ID_SOURCE_POINT",
                    featureJson.toString(),
                    new GeoJsonOptions()
                            .withCluster(true)
                            .withClusterMaxZoom(12)
                            .withClusterRadius(50)));
        }

        // Create a list to store point layers
        int[][] layers = new int[][] {
                new int[] {0, ContextCompat.getColor(this, R.color.mapbox_blue)}};

        // Add the symbol layer to map if needed
        if (mapboxMap.getStyle().getLayer("ID_LAYER_POINT") == null) {
            // Icons are chosen by the feature's group through the "{group}" token, so the image
            // names chur, community and premium registered below must equal the group values; size
            // and colour are read from a mag property.
            SymbolLayer unclustered = new SymbolLayer("ID_LAYER_POINT", "ID_SOURCE_POINT");
            unclustered.setProperties(
                    PropertyFactory.iconImage("{group}"),                                           // Icon for group
                    PropertyFactory.iconSize(Expression.division(Expression.get("mag"), Expression.literal(4.0f))),
                    PropertyFactory.iconColor(Expression.interpolate(
                            Expression.exponential(1), Expression.get("mag"),
                            Expression.stop(2.0, Expression.rgb(0, 255, 0)),
                            Expression.stop(4.5, Expression.rgb(0, 0, 255)),
                            Expression.stop(7.0, Expression.rgb(255, 0, 0)))));

            mapboxMap.getStyle().addLayer(unclustered);
        }

        // Each row of layers is {minimum point count, colour}. With the single row {0, blue}, the
        // loop adds one layer cluster-0 whose filter keeps every cluster. The other branch serves
        // later rows and expects falling thresholds: after rows {100,…} and {10,…}, the second
        // draws clusters with more than 10 and fewer than 100 points.
        for (int i = 0; i < layers.length; i++) {
            // Add clusters' circles
            if (mapboxMap.getStyle().getLayer("cluster-" + i) == null) {
                CircleLayer circles = new CircleLayer("cluster-" + i, "ID_SOURCE_POINT");
                circles.setProperties(
                        PropertyFactory.circleColor(layers[i][1]),
                        PropertyFactory.circleRadius(25f));

                // point_count exists only on cluster features, so the has check keeps single
                // points out of the circle layer.
                Expression pointCount = Expression.toNumber(Expression.get("point_count"));

                // Add a filter to the cluster layer that hides the circles based on "point_count"
                circles.setFilter(
                        i == 0
                                ? Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layers[i][0])))
                                : Expression.all(Expression.has("point_count"), Expression.gt(pointCount, Expression.literal(layers[i][0])),
                                Expression.lt(pointCount, Expression.literal(layers[i - 1][0]))));
                mapboxMap.getStyle().addLayer(circles);
            }
        }

        // Add the count labels if needed
        if (mapboxMap.getStyle().getLayer("count") == null) {
            // Labels each cluster with its point count, ignoring placement and overlap so every
            // count stays visible.
            SymbolLayer count = new SymbolLayer("count", "ID_SOURCE_POINT");

            count.setProperties(
                    PropertyFactory.textField(Expression.toString(Expression.get("point_count"))),
                    PropertyFactory.textSize(15f),
                    PropertyFactory.textColor(Color.WHITE),
                    PropertyFactory.textIgnorePlacement(true),
                    PropertyFactory.textAllowOverlap(true));
            mapboxMap.getStyle().addLayer(count);
        }

        // Add the marker images and click listeners only on the first load
        if (layersPending) {
            mapboxMap.getStyle().addImage("chur", getResources().getDrawable(R.drawable.ic_map_marker_chur));
            mapboxMap.getStyle().addImage("community", getResources().getDrawable(R.drawable.ic_map_marker_community));
            // The premium icon is registered only while filtering is enabled.
            if (!AppPreferencesHelper.getInstance().isFilterDisabled()) {
                mapboxMap.getStyle().addImage("premium", getResources().getDrawable(R.drawable.ic_map_marker_premium));
            }

            // Taps are tested against the per-point layer only. No hit returns false so the map
            // handles the tap itself; a hit fills the info panel and selection fields and returns
            // true, even for a feature without Lat or Lng, whose tap changes nothing.
            mapboxMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
                @Override
                public boolean onMapClick(@NonNull LatLng point) {
                    final PointF pixel = mapboxMap.getProjection().toScreenLocation(point);
                    List<Feature> features = mapboxMap.queryRenderedFeatures(pixel, "ID_LAYER_POINT");

                    if (!features.isEmpty()) {
                        selectedFeature = features.get(0);
                    } else {
                        return false;
                    }

                    if (selectedFeature != null && selectedFeature.hasProperty("Lat") &&
                            selectedFeature.hasProperty("Lng")) {
                        viewModel2.setSelectionMode(true);
                        getBinding().layoutInfo.setVisibility(View.VISIBLE);
                        getBinding().btnReport.setVisibility(View.VISIBLE);

                        // The group chooses the icon and action button style: chur and premium
                        // have their own, any other value gets the community look.
                        if (selectedFeature.hasProperty("group")) {
                            String groupStr = selectedFeature.getStringProperty("group");
                            ImageView iconGroup = getBinding().ivGroup;
                            TextView txtGroup = getBinding().tvGroupAction;

                            if (groupStr.equals("chur")) {
                                iconGroup.setImageResource(R.drawable.ic_group_chur);
                                txtGroup.setBackground(getResources().getDrawable(R.drawable.selector_btn_black));
                            } else if (groupStr.equals("premium")) {
                                iconGroup.setImageResource(R.drawable.ic_group_premium);
                                txtGroup.setBackground(getResources().getDrawable(R.drawable.selector_btn_secondary));
                            } else {
                                iconGroup.setImageResource(R.drawable.ic_group_community);
                                txtGroup.setBackground(getResources().getDrawable(R.drawable.selector_btn_accent));
                            }

                            getBinding().tvGroup.setText(selectedFeature.getStringProperty("group").toUpperCase());
                        }

                        if (selectedFeature.hasProperty("title")) {
                            getBinding().tvTitle.setText(selectedFeature.getStringProperty("title"));
                            selectedTitle = selectedFeature.getStringProperty("title");
                        }

                        // An empty location falls back to an address that MapUtil looks up from
                        // the Lat and Lng properties.
                        if (selectedFeature.hasProperty("location")) {
                            if (TextUtils.isEmpty(selectedFeature.getStringProperty("location"))) {
                                if (selectedFeature.hasProperty("Lat") && selectedFeature.hasProperty("Lng")) {
                                    getBinding().tvLocation.setText(MapUtil.getAddress(getApplicationContext(),
                                            Double.parseDouble(selectedFeature.getStringProperty("Lat")), Double.parseDouble(selectedFeature.getStringProperty("Lng"))));
                                }
                            } else {
                                getBinding().tvLocation.setText(selectedFeature.getStringProperty("location"));
                            }

                        }

                        if (selectedFeature.hasProperty("rating_average")) {
                            getBinding().ratingBar.setRating(Float.parseFloat(selectedFeature.getStringProperty("rating_average")));
                        }

                        if (selectedFeature.hasProperty("mac")) {
                            selectedMac = selectedFeature.getStringProperty("mac");
                        }

                        // The count is shown with a " Rating(s)" suffix; speeds below get " Mbps",
                        // or "N/A" when missing.
                        if (selectedFeature.hasProperty("rating_number")) {
                            getBinding().tvRatingNumber.setText(selectedFeature.getStringProperty("rating_number")  + " Rating(s)");
                        }

                        if (selectedFeature.hasProperty("download")) {
                            getBinding().tvDownload.setText(selectedFeature.getStringProperty("download") + " Mbps");
                        } else {
                            getBinding().tvDownload.setText("N/A");
                        }

                        if (selectedFeature.hasProperty("upload")) {
                            getBinding().tvUpload.setText(selectedFeature.getStringProperty("upload")  + " Mbps");
                        } else {
                            getBinding().tvUpload.setText("N/A");
                        }

                        // The stored point is the tapped position, which openSearch later passes
                        // to the navigation dialog.
                        selectedPoint = Point.fromLngLat(point.getLongitude(), point.getLatitude());
                    }

                    return true;
                }
            });

            // Handles Marker annotations, separate from the GeoJSON features: it fills title,
            // group from the snippet and address, and stores the title as the clicked SSID in
            // preferences, without setting selectedTitle or selectedMac.
            mapboxMap.setOnMarkerClickListener(new MapboxMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NonNull Marker marker) {
                    viewModel2.setSelectionMode(true);
                    getBinding().layoutInfo.setVisibility(View.VISIBLE);
                    if (marker.getSnippet() != null) {
                        getBinding().tvGroup.setText(marker.getSnippet());
                    }

                    getBinding().tvTitle.setText(marker.getTitle());
                    AppPreferencesHelper.getInstance().setClickedNetworkSSID(marker.getTitle());

                    getBinding().tvLocation.setText(MapUtil.getAddress(getApplicationContext(),
                            marker.getPosition().getLatitude(), marker.getPosition().getLongitude()));

                    selectedPoint = Point.fromLngLat(marker.getPosition().getLongitude(), marker.getPosition().getLatitude());
                    return true;
                }
            });
            // Cleared after this first setup so later result sets do not register the images and
            // listeners again.
            layersPending = false;
        }
    }

    /**
     * Builds the repository from a remote source and a local source over the database DAO, keeps
     * it for startRegionDownload, and registers this activity as the view model's navigator.
     */
    @Override
    public MapViewModel createViewModel() {
        ChurDatabase database = ChurDatabase.getInstance(this);
        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        ssidRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);

        viewModel2 = new MapViewModel(ssidRepository, SchedulerProvider.getInstance());
        viewModel2.setNavigator(this);
        return viewModel2;
    }

    /**
     * Order matters here: the Mapbox instance with its key must exist before the map view is
     * created, and getMapAsync then leads to onMapReady.
     */
    @SuppressWarnings( {"MissingPermission"})
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the mapView.
        try {
            Mapbox.getInstance(this, JNIManager.getMapKey());
        } catch (Exception e) {
            // A failure is only logged; setup continues with the map view.
            LogUtil.error("MapBox", "Unable to instantiate map telemetry");
        }

        // Requests Wi-Fi state and both location permissions under code 1; a denial only shows a
        // toast, while location tracking is handled separately by enableLocation.
        requestPermissionsWithListener(getString(R.string.permission_desc), new String[] {
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, 1, new PermissionResultListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied() {
                ToastUtils.showLong("No Permission. Please go to setting to enable the Location.");
            }
        });

        mapView = getBinding().mapView;
        // The map view receives the saved state first so it can restore itself, then getMapAsync
        // delivers the map to onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // Show the guide tour the first time
        showGuideTour();
    }

    /**
     * Runs once: the shown flag is saved before the sequence starts, so leaving mid-tour still
     * counts as shown. The three targets are the search, my-location and download buttons, none
     * cancelable, and finishing shows a completion toast.
     */
    private void showGuideTour() {
        if (!AppPreferencesHelper.getInstance().isMapGuideShown()) {
            AppPreferencesHelper.getInstance().setMapGuideShown(true);

            // A sequence of TapTargets can be shown by using a TapTargetSequence
            TapTargetSequence sequence = new TapTargetSequence(this)
                    .targets(
                            // This tap target will target the search button, and has an ID of 1
                            TapTarget.forView(getBinding().btnSearch, getString(R.string.map_guide_search_title), getString(R.string.map_guide_search_description))
                                    .cancelable(false)
                                    .titleTextColor(R.color.colorTitle)
                                    .descriptionTextColor(R.color.white)
                                    .targetRadius(30)
                                    .transparentTarget(true)
                                    .id(1),
                            // Likewise, this tap target will target the location button
                            TapTarget.forView(getBinding().btnMyLocation, getString(R.string.map_guide_location_title), getString(R.string.map_guide_location_description))
                                    .cancelable(false)
                                    .titleTextColor(R.color.colorTitle)
                                    .descriptionTextColor(R.color.white)
                                    .targetRadius(30)
                                    .transparentTarget(true)
                                    .id(2),
                            TapTarget.forView(getBinding().btnDownload, getString(R.string.map_guide_download_title), getString(R.string.map_guide_download_description))
                                    .cancelable(false)
                                    .titleTextColor(R.color.colorTitle)
                                    .descriptionTextColor(R.color.white)
                                    .targetRadius(30)
                                    .transparentTarget(true)
                    ).listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            ToastUtils.showLong(getString(R.string.map_guide_complete));
                        }

                        @Override
                        public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                        }
                    });
            sequence.start();
        }
    }


    /**
     * With location permission, turns on the location component for the loaded style and follows
     * the user with compass rendering, zooming to 15 over 2000 ms. Without it, a Mapbox
     * PermissionsManager asks, and the answer reaches onPermissionResult through
     * onRequestPermissionsResult.
     */
    @SuppressWarnings( {"MissingPermission"})
    private void enableLocation(@NonNull Style style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Get an instance of the component
            locationComponent = mapboxMap.getLocationComponent();
            locationComponent.activateLocationComponent(this, style);
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING);
            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

            locationComponent.zoomWhileTracking(15.0, 2000L);
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * No rationale is shown before the Mapbox location request.
     */
    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    /*
    User Making Region From Dialog Prompt
     */
    @Override
    public void onNameProvided(String name) {
        // Set when name is not provided
        if (name.length() == 0) {
            // An empty name shows a toast and creates no region.
            ToastUtils.showLong(getString(R.string.dialog_toast));
            return;
        }

        // Create offline region for downloading
        createOfflineRegion(name);
    }

    /**
     * When user decides to make a new offline region to download
     */
    private void createOfflineRegion(final String name) {
        // Start the progressBar
        setLoadingState();
        // Define offline region parameters, including bounds, min/max zoom, and metadata
        LatLngBounds latLngBounds = mapboxMap
                .getProjection()
                .getVisibleRegion()
                .latLngBounds;
        // The region covers the visible bounds from the current zoom up to the map's maximum zoom
        // at the screen density, so tiles are fetched for every deeper zoom of what is on screen.
        double minZoom = mapboxMap.getCameraPosition().zoom;
        double maxZoom = mapboxMap.getMaxZoomLevel();
        float pixelRatio = this.getResources().getDisplayMetrics().density;

        OfflineTilePyramidRegionDefinition definition = new OfflineTilePyramidRegionDefinition(
                "mapbox://styles/mapbox/streets-v11", latLngBounds, minZoom, maxZoom, pixelRatio);

        // Build a JSONObject using the user-defined offline region title,
        // convert it into string, and use it to create a metadata variable.
        // The metadata variable will later be passed to createOfflineRegion()
        byte[] metadata;
        // The name is stored as JSON under FIELD_REGION_NAME in UTF-8, the form getRegionName
        // reads back; if encoding fails the region gets null metadata and is listed under its id.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("FIELD_REGION_NAME", name);
            String json = jsonObject.toString();
            metadata = json.getBytes("UTF-8");
        } catch (Exception exception) {
            LogUtil.error("MapActivity","Failed to encode metadata: " + exception.getMessage());
            metadata = null;
        }

        // Create the offline region and launch the download
        offlineManager.createOfflineRegion(definition, metadata, new OfflineManager.CreateOfflineRegionCallback() {
            @Override
            public void onCreate(OfflineRegion offlineRegion) {
                LogUtil.debug("MapActivity", "Offline region created: " + name);
                // The new region becomes downloadingRegion and its download starts at once.
                downloadingRegion = offlineRegion;
                startRegionDownload();
            }

            @Override
            public void onError(String error) {
                // A creation error is logged without further action.
                LogUtil.error("MapActivity", "Error: " + error);
            }
        });
    }

    /**
     * When download offline region
     */
    private void startRegionDownload() {
        // Center of the current camera position
        String center = mapboxMap.getCameraPosition().target.getLatitude() + ","
                + mapboxMap.getCameraPosition().target.getLongitude();

        // Radius based on the camera zoom
        double radius = 40000.0 / Math.pow(2.0, mapboxMap.getCameraPosition().zoom) * 2.0;

        // Entries around the camera centre are fetched with the same radius formula as
        // initDataBinding, e.g. 78.125 at zoom 10; both callbacks are empty, so nothing is drawn
        // from them here.
        ssidRepository.downloadSSIDs(center, Double.toString(radius), new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> dataList) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });

        // Start downloading region
        downloadingRegion.setObserver(new OfflineRegion.OfflineRegionObserver() {
            @Override
            public void onStatusChanged(OfflineRegionStatus status) {
                // Calculate the download percentage and update the progress bar
                double percentage = status.getRequiredResourceCount() >= 0
                        ? (100.0 * status.getCompletedResourceCount() / status.getRequiredResourceCount()) :
                        0.0;

                // Completion shows the message, stops the download and detaches the observer.
                // Until the required count is precise the bar stays indeterminate; then e.g. 250
                // of 1000 resources gives 25.0, shown as 25.
                if (status.isComplete()) {
                    // Download complete
                    showDownloadMessage("Region downloaded successfully.");
                    downloadingRegion.setDownloadState(OfflineRegion.STATE_INACTIVE);
                    downloadingRegion.setObserver(null);
                    return;
                } else if (status.isRequiredResourceCountPrecise()) {
                    // Switch to determinate state
                    setDownloadProgress((int) Math.round(percentage));
                }

                // Log what is being currently downloaded
                LogUtil.debug("Download:", String.valueOf(status.getCompletedResourceCount()) + " " +
                        String.valueOf(status.getRequiredResourceCount()) + " " + String.valueOf(status.getCompletedResourceSize()));
            }

            @Override
            public void onError(OfflineRegionError error) {
                LogUtil.error("onError: ", error.getReason()
                        + "," + error.getMessage());
                // Errors and the tile count limit both log and set the region inactive, which
                // stops the download.
                downloadingRegion.setDownloadState(OfflineRegion.STATE_INACTIVE);
            }

            @Override
            public void mapboxTileCountLimitExceeded(long limit) {
                LogUtil.error("Mapbox tile count limit exceeded:", "" + limit);
                downloadingRegion.setDownloadState(OfflineRegion.STATE_INACTIVE);
            }
        });

        // Change the region state
        downloadingRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
    }

    /**
     * Opens a dialog listing all the current offline regions
     */
    private void showOfflineRegionList() {
        // Query the default OfflineManager for a list of all the current offline regions
        offlineManager.listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                // Show a toast if no regions are found
                if (offlineRegions == null || offlineRegions.length == 0) {
                    // With no regions a toast is shown and the arrays from an earlier listing are
                    // kept.
                    ToastUtils.showLong(getString(R.string.toast_no_regions_yet));
                    return;
                }

                // Assign the offLineRegions to the global instance
                MapActivity.this.offlineRegions = offlineRegions;

                // Create a list of strings from the offline region names
                ArrayList<String> names = new ArrayList<>();
                // Names come from each region's metadata in array order, so list positions line up
                // with offlineRegions.
                for (OfflineRegion offlineRegion : offlineRegions) {
                    names.add(getRegionName(offlineRegion));
                }

                // Add the list of region names to the global CharSequence array
                regionNames = names.toArray(new CharSequence[names.size()]);

                // Custom dialog to navigate to or delete the selected offline region
                OfflineListDialog offlineListDialog = OfflineListDialog.newInstance();
                // The listener is attached after show(); the chosen row and action come back
                // through onOfflineItemAction.
                offlineListDialog.setItems(regionNames);
                offlineListDialog.show(getSupportFragmentManager(), offlineListDialog.getClass().getCanonicalName());
                offlineListDialog.setListener(MapActivity.this);
            }

            @Override
            public void onError(String error) {
                LogUtil.error("MapActivity", "Error: " + error);
            }
        });
    }

    /**
     * Decodes the UTF-8 JSON metadata written by createOfflineRegion; any failure, including null
     * metadata, falls back to the region_name string formatted with the region id.
     */
    @NonNull
    private String getRegionName(OfflineRegion offlineRegion) {
        // Get the region name from the offline region metadata
        String regionName;

        try {
            byte[] metadata = offlineRegion.getMetadata();
            String json = new String(metadata, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);
            regionName = jsonObject.getString("FIELD_REGION_NAME");
        } catch (Exception exception) {
            LogUtil.error("MapActivity", "Failed to decode metadata: " + exception.getMessage());
            regionName = String.format(getString(R.string.region_name), offlineRegion.getID());
        }
        return regionName;
    }

    /**
     * Navigates to or deletes the selected offline region
     */
    @Override
    public void onOfflineItemAction(int position, OfflineListDialog.OfflineListAction which) {
        // User selects to navigate to offline region
        if (which.equals(OfflineListDialog.OfflineListAction.NAVIGATE)) {

            // -1 means no row was chosen in the list dialog; the same check guards deletion below.
            if (position == -1) {
                ToastUtils.showLong(getString(R.string.dialog_select));
                return;
            }
            // Select, toast and move (Most basic implementation)
            ToastUtils.showLong(regionNames[position]);

            // The camera jumps to the centre of the stored bounds at the region's minimum zoom,
            // which is the zoom the map had when the region was created.
            LatLngBounds bounds = offlineRegions[position].getDefinition().getBounds();
            double regionZoom = offlineRegions[position].getDefinition().getMinZoom();

            // Create new camera position
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(bounds.getCenter())
                    .zoom(regionZoom)
                    .build();

            // Move camera to new position
            mapboxMap.moveCamera (CameraUpdateFactory.newCameraPosition(cameraPosition));

            return;
        }

        // User selects to delete offline region
        if (position == -1) {
            ToastUtils.showLong(getString(R.string.dialog_select));
            return;
        }

        // Start the progress bar while deleting the region
        getBinding().progressBar.setIndeterminate(true);
        getBinding().progressBar.setVisibility(View.VISIBLE);

        // Deletion runs with an indeterminate bar that both outcomes hide again; the list is
        // queried afresh each time it opens.
        offlineRegions[position].delete(new OfflineRegion.OfflineRegionDeleteCallback() {
            @Override
            public void onDelete() {
                // Once the region is deleted, we can hide the progress bar
                getBinding().progressBar.setVisibility(View.INVISIBLE);
                getBinding().progressBar.setIndeterminate(false);

                // Toast this is complete
                ToastUtils.showLong(getText(R.string.toast_region_deleted));
            }

            @Override
            public void onError(String error) {
                // An error stopped the region getting deleted, hide the progress bar
                getBinding().progressBar.setVisibility(View.INVISIBLE);
                getBinding().progressBar.setIndeterminate(false);
                LogUtil.error("MapActivity", "Error: " + error);
            }
        });
    }

    /**
     * Updates the download progress bar
     */
    private void setDownloadProgress(int progress) {
        // Once we have an accurate download percentage, we can switch the progress bar
        // to become a determinate progress bar
        getBinding().progressBar.setIndeterminate(false);
        // Receives the rounded percentage computed in the region observer once the resource count
        // is precise.
        getBinding().progressBar.setProgress(progress);
    }

    /**
     * Locks both region buttons and clears downloadFinished before a region is created;
     * showDownloadMessage undoes both.
     */
    private void setLoadingState() {
        // Disable the region buttons while downloading
        getBinding().btnRegionList.setEnabled(false);
        getBinding().btnRegionDownload.setEnabled(false);
        downloadFinished = false;

        // Start and show the progress bar while downloading resources
        getBinding().progressBar.setIndeterminate(true);
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    private void showDownloadMessage(String message) {
        // Returns early after the first call for a download, so a repeated completion status does
        // not toast or reset the UI twice.
        if (downloadFinished) {
            return;
        }

        // Once the region is complete, we can reenable the region buttons,
        // and hide the progress bar
        getBinding().btnRegionList.setEnabled(true);
        getBinding().btnRegionDownload.setEnabled(true);
        downloadFinished = true;
        getBinding().progressBar.setIndeterminate(false);
        getBinding().progressBar.setVisibility(View.GONE);
        ToastUtils.showLong(message);
    }

    /**
     * Show dialog when user wants to make and download
     */
    private void showDownloadDialog() {
        // Only show dialog if zoomed in enough
        if (mapboxMap.getCameraPosition().zoom < 9) {
            // Below zoom 9 no dialog opens; since a region spans the current zoom up to the
            // maximum, this sets the lowest zoom a region can start from.
            ToastUtils.showLong("Please zoom in the map in order to download the visible region");
            return;
        }

        OfflineDownloadDialog dialog = OfflineDownloadDialog.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getClass().getCanonicalName());
        // The entered name comes back through onNameProvided, which creates and downloads the
        // region.
        dialog.setListener(this);
    }
}
