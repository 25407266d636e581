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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.MapViewModel;
import com.zenmemex.android.module_map.R;
import com.zenmemex.android.module_map.generated.callback.OnClickListener;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Binding for activity_map that applies model changes through dirty bits. The flag mapping at the
 * end of the class names each bit.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression. They take slots 13 to 21, after the 13 tagged
     * bound views in slots 0 to 12, which is why mapBindings is asked for 22 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.pb_offline, 14);
        sViewsWithIds.put(R.id.ll_top, 15);
        sViewsWithIds.put(R.id.rl_top, 16);
        sViewsWithIds.put(R.id.iv_map_logo, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.rb_result, 21);
    }

    // views
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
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
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots: 0 is the model, 1 is offlineClicked, 2 is isLoading, matching
        // the cases in onFieldChange. Each bindings index must match the slot that view received
        // in mapBindings.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (AppCompatButton) bindings[8]
            , (AppCompatImageView) bindings[5]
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
            );
        // The tags only served to find the bound views during mapBindings, so they are cleared
        // once found.
        this.coordinatorLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.ivFilter.setTag(null);
        this.ivGo.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMapBack.setTag(null);
        this.ivMapSearch.setTag(null);
        this.ivOffline.setTag(null);
        this.listButton.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pbMap.setTag(null);
        this.rlMapNetwork.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it lies inside every mask used in executeBindings
                // (0x19, 0x13, 0x15 and 0x10). The first pass therefore re-reads every value and
                // attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is written from setters and field callbacks under this same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // map is the only variable in this layout. Any other id is ignored and reported with
        // false.
        if (BR.map == variableId) {
            setMap((com.zenmemex.android.module_map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMap(@Nullable com.zenmemex.android.module_map.MapViewModel Map) {
        // Registers slot 0 on the new model so its markerClicked notifications reach onChangeMap.
        updateRegistration(0, Map);
        this.mMap = Map;
        synchronized(this) {
            // Bit 0x1 lies in all three visibility masks (0x19, 0x13, 0x15) but not in 0x10. A new
            // model therefore refreshes all visibilities without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.map);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true requests a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMap((com.zenmemex.android.module_map.MapViewModel) object, fieldId);
            case 1 :
                return onChangeMapOfflineClicked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMapIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMap(com.zenmemex.android.module_map.MapViewModel Map, int fieldId) {
        // A notification covering all properties marks the whole model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 0x8 appears only in mask 0x19, so this rebinds just rlMapNetwork's visibility.
        if (fieldId == BR.markerClicked) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapOfflineClicked(ObservableBoolean MapOfflineClicked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x13, so only mboundView7's visibility is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapIsLoading(ObservableBoolean MapIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x15, so only pbMap's visibility is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes arriving during this pass set new bits and
        // lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mapOfflineClickedViewVISIBLEViewGONE = 0;
        boolean mapIsLoading = false;
        boolean mapOfflineClicked = false;
        com.zenmemex.android.module_map.MapViewModel Map = mMap;
        int markerClickedViewVISIBLEViewGONE = 0;
        int mapIsLoadingViewVISIBLEViewGONE = 0;
        boolean markerClicked = false;
        ObservableBoolean MapOfflineClicked = null;
        ObservableBoolean MapIsLoading = null;

        // 0x1f covers flags 0 to 4; any one of them means at least one value must be re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        // With a null model every value keeps its default of false, so all three
                        // views become GONE.
                        if (Map != null) {
                            // read map.markerClicked
                            markerClicked = Map.isMarkerClicked();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(markerClicked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read map.markerClicked ? View.VISIBLE : View.GONE
                    markerClickedViewVISIBLEViewGONE = ((markerClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0) {


                if (Map != null) {
                    // read map.offlineClicked
                    MapOfflineClicked = Map.offlineClicked;
                }
                // Registered again on every read, so slot 1 follows the offlineClicked instance of
                // the current model.
                updateRegistration(1, MapOfflineClicked);


                if (MapOfflineClicked != null) {
                    // read map.offlineClicked.get()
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


                    // read map.offlineClicked.get() ? View.VISIBLE : View.GONE
                    mapOfflineClickedViewVISIBLEViewGONE = ((mapOfflineClicked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {


                if (Map != null) {
                    // read map.isLoading
                    MapIsLoading = Map.getIsLoading();
                }
                // Same as slot 1, for slot 2 and isLoading.
                updateRegistration(2, MapIsLoading);


                if (MapIsLoading != null) {
                    // read map.isLoading.get()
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


                    // read map.isLoading.get() ? View.VISIBLE : View.GONE
                    mapIsLoadingViewVISIBLEViewGONE = ((mapIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.downloadButton.setOnClickListener(mCallback6);
            this.ivFilter.setOnClickListener(mCallback4);
            this.ivGo.setOnClickListener(mCallback9);
            this.ivLocation.setOnClickListener(mCallback3);
            this.ivMapBack.setOnClickListener(mCallback1);
            this.ivMapSearch.setOnClickListener(mCallback2);
            this.ivOffline.setOnClickListener(mCallback5);
            this.listButton.setOnClickListener(mCallback7);
            this.tvRate.setOnClickListener(mCallback8);
        }
        // Each view is updated only when a bit in its mask is set. For example, an offlineClicked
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

            this.rlMapNetwork.setVisibility(markerClickedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The ids map as
        // follows: 1 onBackClick, 2 onSearchClick, 3 onLocateMeClick, 4 onFilterClick, 5
        // onOfflineClick, 6 onDownloadClick, 7 onListClick, 8 onRatingClick, 9 onGoClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // map != null
                boolean mapJavaLangObjectNull = false;
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;


                // mMap is read once into a local, so a concurrent setMap cannot null it between
                // the check and the call. Clicks made while no model is set do nothing; every case
                // below follows this pattern.
                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onSearchClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onLocateMeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onFilterClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // map != null
                boolean mapJavaLangObjectNull = false;
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onOfflineClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onDownloadClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onListClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;
                // map != null
                boolean mapJavaLangObjectNull = false;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onRatingClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // map != null
                boolean mapJavaLangObjectNull = false;
                // map
                com.zenmemex.android.module_map.MapViewModel Map = mMap;


                mapJavaLangObjectNull = (Map) != (null);
                if (mapJavaLangObjectNull) {




                    Map.onGoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): map
        flag 1 (0x2L): map.offlineClicked
        flag 2 (0x4L): map.isLoading
        flag 3 (0x8L): map.markerClicked
        flag 4 (0x10L): null
        flag 5 (0x20L): map.offlineClicked.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): map.offlineClicked.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): map.isLoading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): map.isLoading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): map.markerClicked ? View.VISIBLE : View.GONE
        flag 10 (0x400L): map.markerClicked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
