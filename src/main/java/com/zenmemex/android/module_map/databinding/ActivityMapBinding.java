/*
 * Abstract data-binding type for the activity_map layout. It holds final references to the
 * layout's views and the bound MapViewModel, and its static factories inflate or bind that layout
 * through DataBindingUtil and cast the result. The concrete subclass supplies the view references,
 * implements setMap and performs the view updates. Callers get an instance from inflate or bind,
 * then pass a model to setMap.
 */
package com.zenmemex.android.module_map.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmemex.android.module_map.map.MapViewModel;
import com.zenmemex.android.module_map.R;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once by the constructor and never reassigned, so it refers to
     * the same view for the binding's whole lifetime.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatButton btnRegionDownload;
    @NonNull
    public final TextView tvGroupAction;
    @NonNull
    public final AppCompatImageView btnMyLocation;
    @NonNull
    public final AppCompatImageView ivMapBack;
    @NonNull
    public final AppCompatImageView ivMapLogo;
    @NonNull
    public final AppCompatImageView btnSearch;
    @NonNull
    public final AppCompatImageView btnDownload;
    @NonNull
    public final AppCompatButton btnRegionList;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ProgressBar pbMap;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final CardView layoutInfo;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView btnReport;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final ImageView ivGroup;
    @NonNull
    public final TextView tvRatingNumber;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvUpload;
    /**
     * This is null until setMap is called. With a null model the subclass leaves pbMap,
     * mboundView7 and layoutInfo GONE.
     */
    @Bindable
    protected MapViewModel mMap;

    /**
     * Arguments are positional, so the subclass must pass each view in exactly this order.
     * Swapping two views of the same type would still compile but bind the wrong view.
     */
    protected ActivityMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 CoordinatorLayout coordinatorLayout, AppCompatButton btnRegionDownload,
                                 TextView tvGroupAction, AppCompatImageView btnMyLocation,
                                 AppCompatImageView ivMapBack, AppCompatImageView ivMapLogo,
                                 AppCompatImageView btnSearch, AppCompatImageView btnDownload,
                                 AppCompatButton btnRegionList, LinearLayout llTop, MapView mapView,
                                 ProgressBar pbMap, ProgressBar progressBar, RatingBar ratingBar,
                                 CardView layoutInfo, RelativeLayout rlTop, TextView tvLocation,
                                 TextView btnReport, TextView tvTitle, TextView tvGroup,
                                 ImageView ivGroup, TextView tvRatingNumber, TextView tvDownload, TextView tvUpload) {
        // _localFieldCount is the number of observable slots the subclass tracks. The subclass
        // passes 3: the model, expanded and isLoading.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.btnRegionDownload = btnRegionDownload;
        this.tvGroupAction = tvGroupAction;
        this.btnMyLocation = btnMyLocation;
        this.ivMapBack = ivMapBack;
        this.ivMapLogo = ivMapLogo;
        this.btnSearch = btnSearch;
        this.btnDownload = btnDownload;
        this.btnRegionList = btnRegionList;
        this.llTop = llTop;
        this.mapView = mapView;
        this.pbMap = pbMap;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.layoutInfo = layoutInfo;
        this.rlTop = rlTop;
        this.tvLocation = tvLocation;
        this.btnReport = btnReport;
        this.tvTitle = tvTitle;
        this.tvGroup = tvGroup;
        this.ivGroup = ivGroup;
        this.tvRatingNumber = tvRatingNumber;
        this.tvDownload = tvDownload;
        this.tvUpload = tvUpload;
    }

    /**
     * Implementations store the model in mMap and schedule a rebind; passing null detaches the
     * current model.
     */
    public abstract void setMap(@Nullable MapViewModel map);

    /**
     * Returns the model from the last setMap call, or null if setMap has not been called.
     */
    @Nullable
    public MapViewModel getMap() {
        return mMap;
    }

    /**
     * Uses the default DataBindingComponent; the overloads below accept an explicit one.
     */
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters. The cast holds because the layout id resolves to this
        // binding type.
        return (ActivityMapBinding) DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMapBinding) DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_map, this wraps it in a binding that uses the
     * default component.
     */
    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMapBinding) bind(bindingComponent, view, R.layout.activity_map);
    }
}
