/*
 * Concrete binding that connects one MapViewModel to the activity_map layout. Its constructor
 * receives the views that mapBindings collects into a 26-slot array, keeps references to them,
 * creates eight click listeners and marks everything dirty. setMap and onFieldChange set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose masks they hit. Clicks return through
 * _internalCallbackOnClick, which forwards each one to a model method when a model is set.
 */
package com.zenmemex.android.module_map.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.map.MapViewModel;
import com.zenmemex.android.module_map.R;
import com.zenmemex.android.module_map.generated.callback.OnClickListener;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Implementing OnClickListener.Listener lets one method serve every generated listener, because
 * each listener carries its own id.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression. They take slots 13 to 25, after the 13 tagged
     * bound views in slots 0 to 12 (slot 5 unused), which is why mapBindings is asked for 26 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.ll_top, 15);
        sViewsWithIds.put(R.id.rl_top, 16);
        sViewsWithIds.put(R.id.iv_map_logo, 17);
        sViewsWithIds.put(R.id.tv_group, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_location, 20);
        sViewsWithIds.put(R.id.rating_bar, 21);
        sViewsWithIds.put(R.id.iv_group, 22);
        sViewsWithIds.put(R.id.tv_rating_number, 23);
        sViewsWithIds.put(R.id.tv_download, 24);
        sViewsWithIds.put(R.id.tv_upload, 25);
    }

    // views
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * These are created once in the constructor and never replaced. executeBindings attaches them
     * only on a full invalidation (bit 0x10), because they do not depend on the model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array from view tags and
        // sViewsWithIds. The private constructor then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots: 0 is the model, 1 is expanded, 2 is isLoading, matching
        // the cases in onFieldChange. Each bindings index must match the slot that view received
        // in mapBindings.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (AppCompatButton) bindings[8]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatButton) bindings[9]
            , (LinearLayout) bindings[15]
            , (MapView) bindings[13]
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[14]
            , (RatingBar) bindings[21]
            , (CardView) bindings[10]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        // Each bound view's tag was used only to find that view in mapBindings, and it is cleared
        // once the reference is held.
        this.coordinatorLayout.setTag(null);
        this.btnRegionDownload.setTag(null);
        this.tvGroupAction.setTag(null);
        this.btnMyLocation.setTag(null);
        this.ivMapBack.setTag(null);
        this.btnSearch.setTag(null);
        this.btnDownload.setTag(null);
        this.btnRegionList.setTag(null);
        // The container in slot 7 has no public field in the base class, so this class keeps it
        // privately for its visibility binding.
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pbMap.setTag(null);
        this.layoutInfo.setTag(null);
        this.btnReport.setTag(null);
        // Marks the root with this binding, so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // Makes sure the first executeBindings pass attaches the listeners and sets all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because it appears in every mask executeBindings checks:
                // 0x1f, 0x13, 0x15, 0x19 and the listener check. Assigning instead of OR-ing loses
                // nothing, and it also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later instead of updating views now, so several changes
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings clears all the bits at once
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id is ignored and reported with
        // false.
        if (BR.viewModel == variableId) {
            setMap((com.zenmemex.android.module_map.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMap(@Nullable com.zenmemex.android.module_map.map.MapViewModel Map) {
        // Registers slot 0 on the new model so its selectionMode notifications reach onChangeMap.
        updateRegistration(0, Map);
        // updateRegistration replaces whatever slot 0 observed before, so changes on the previous
        // model no longer reach this binding.
        this.mMap = Map;
        synchronized(this) {
            // Bit 0x1 is in masks 0x13, 0x15 and 0x19 but is not 0x10. A new model therefore
            // rereads all three visibilities without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind. Slots 0 to 2 match
        // the updateRegistration calls, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMap((com.zenmemex.android.module_map.map.MapViewModel) object, fieldId);
            case 1 :
                return onChangeMapOfflineClicked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMapIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMap(com.zenmemex.android.module_map.map.MapViewModel Map, int fieldId) {
        // A whole-object change on the model is marked like a new model, so all three values are
        // read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 0x8 appears only in mask 0x19, so this rebinds just layoutInfo's visibility.
        if (fieldId == BR.selectionMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapOfflineClicked(ObservableBoolean MapOfflineClicked, int fieldId) {
        // ObservableBoolean.set reports BR._all, so that is the only id this slot needs to handle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapIsLoading(ObservableBoolean MapIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mapOfflineClickedViewVISIBLEViewGONE = 0;
        boolean mapIsLoading = false;
        boolean mapOfflineClicked = false;
        com.zenmemex.android.module_map.map.MapViewModel Map = mMap;
        int markerClickedViewVISIBLEViewGONE = 0;
        int mapIsLoadingViewVISIBLEViewGONE = 0;
        boolean markerClicked = false;
        ObservableBoolean MapOfflineClicked = null;
        ObservableBoolean MapIsLoading = null;

        // 0x1f covers bits 0 to 4, which are all the bits the change handlers and invalidateAll
        // can set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        if (Map != null) {
                            // read viewModel.selectionMode
                            markerClicked = Map.getSelectionMode();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(markerClicked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.selectionMode ? View.VISIBLE : View.GONE
                    markerClickedViewVISIBLEViewGONE = ((markerClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0) {


                // With no model, MapOfflineClicked stays null, and registering null below clears
                // slot 1.
                if (Map != null) {
                    // read viewModel.expanded
                    MapOfflineClicked = Map.expanded;
                }
                // Registered again on every read, so slot 1 follows the expanded instance of
                // the current model.
                updateRegistration(1, MapOfflineClicked);


                if (MapOfflineClicked != null) {
                    // read viewModel.expanded.get()
                    mapOfflineClicked = MapOfflineClicked.get();
                }


                if((dirtyFlags & 0x13L) != 0) {
                    if(mapOfflineClicked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.expanded.get() ? View.VISIBLE : View.GONE
                    mapOfflineClickedViewVISIBLEViewGONE = ((mapOfflineClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: after isLoading.set(true), only 0x4 is set. Masks 0x19 and 0x13 miss it,
            // this block reads true, and only pbMap becomes VISIBLE below.
            if ((dirtyFlags & 0x15L) != 0) {


                if (Map != null) {
                    // read viewModel.isLoading
                    MapIsLoading = Map.getIsLoading();
                }
                updateRegistration(2, MapIsLoading);


                if (MapIsLoading != null) {
                    // read viewModel.isLoading.get()
                    mapIsLoading = MapIsLoading.get();
                }


                if((dirtyFlags & 0x15L) != 0) {
                    if(mapIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    mapIsLoadingViewVISIBLEViewGONE = ((mapIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnRegionDownload.setOnClickListener(mCallback6);
            this.tvGroupAction.setOnClickListener(mCallback9);
            this.btnMyLocation.setOnClickListener(mCallback3);
            this.ivMapBack.setOnClickListener(mCallback1);
            this.btnSearch.setOnClickListener(mCallback2);
            this.btnDownload.setOnClickListener(mCallback5);
            this.btnRegionList.setOnClickListener(mCallback7);
            this.btnReport.setOnClickListener(mCallback8);
        }
        // Each view is updated only when a bit in its mask is set. For example, an expanded
        // change (0x2) touches mboundView7 alone.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(mapOfflineClickedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.pbMap.setVisibility(mapIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.layoutInfo.setVisibility(markerClickedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The ids map as
        // follows: 1 onMenuClick, 2 onReportClick, 3 onSettingsClick, 5 onToggleExpand, 6
        // onNavigationClick, 7 onOfflineClick, 8 onLocationClick, 9 onSearchClick.
        switch(sourceId) {
            // Every case copies mMap once, so the null check and the call use the same model. A
            // click that arrives before setMap, or after setMap(null), does nothing. Id 1 is
            // ivMapBack's listener.
            case 1: {
                // localize variables for thread safety
                // map != null
                boolean mapJavaLangObjectNull = false;
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onMenuClick();
                }
                break;
            }
            // Id 2 is the listener set on btnSearch, so that view calls onReportClick.
            case 2: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onReportClick();
                }
                break;
            }
            // Id 3 is the listener set on btnMyLocation, so that view calls onSettingsClick.
            case 3: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onSettingsClick();
                }
                break;
            }
            // Id 5 is btnDownload's listener, which calls onToggleExpand. No listener uses id 4,
            // and any id without a case passes through the switch with no effect.
            case 5: {
                // localize variables for thread safety
                // map != null
                boolean mapJavaLangObjectNull = false;
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onToggleExpand();
                }
                break;
            }
            // Id 6 is the listener set on btnRegionDownload, so that button calls
            // onNavigationClick.
            case 6: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onNavigationClick();
                }
                break;
            }
            // Id 7 is the listener set on btnRegionList, so that button calls onOfflineClick.
            case 7: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onOfflineClick();
                }
                break;
            }
            // Id 8 is the listener set on btnReport, so that view calls onLocationClick.
            case 8: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onLocationClick();
                }
                break;
            }
            // Id 9 is the listener set on tvGroupAction, so tapping that text calls onSearchClick.
            case 9: {
                // localize variables for thread safety
                // map != null
                boolean mapJavaLangObjectNull = false;
                // map
                com.zenmemex.android.module_map.map.MapViewModel Map = mMap;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.selectionMode
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.expanded.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.expanded.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.selectionMode ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.selectionMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
