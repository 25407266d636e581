/*
 * Drives the Wi-Fi scan screen from a WiFiScanViewModel: pbRegister is shown while the model's
 * isLoading flag is true and hidden otherwise. setWifiScan observes the model in slot 1. Each
 * executeBindings pass re-reads getIsLoading and observes the returned ObservableBoolean in slot
 * 0, so a later toggle of that flag triggers a rebind. Both observation paths and invalidateAll
 * set bits in mDirtyFlags under a lock on this, and executeBindings takes and clears those bits
 * before updating the view.
 */
package com.draroro.module_wifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;

public class ActivityWifiScanBindingImpl extends ActivityWifiScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_top is located by id, at slot 3. Slots 0 to 2 (root, inner layout, progress bar)
        // are found through binding tags, giving 4 slots.
        sViewsWithIds.put(R.id.ll_top, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWifiScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWifiScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the isLoading field and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup flag and falls inside the 0x7 mask. So the first pass and any
                // invalidateAll compute visibility even before a model is set, which leaves the
                // bar GONE.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than BR.wifiScan is rejected with false.
        if (BR.wifiScan == variableId) {
            setWifiScan((com.draroro.module_wifi.ui.WiFiScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiScan(@Nullable com.draroro.module_wifi.ui.WiFiScanViewModel WifiScan) {
        // Slot 1 follows the model object. The isLoading field is registered separately in
        // executeBindings, because it can only be read once a model is known.
        updateRegistration(1, WifiScan);
        this.mWifiScan = WifiScan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wifiScan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in executeBindings and 1 in
        // setWifiScan.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiScanIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeWifiScan((com.draroro.module_wifi.ui.WiFiScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiScanIsLoading(ObservableBoolean WifiScanIsLoading, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so every change of the flag lands here and
        // sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiScan(com.draroro.module_wifi.ui.WiFiScanViewModel WifiScan, int fieldId) {
        // A model-wide notifyChange makes the next pass re-read isLoading; a notification for one
        // named property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means bits set during this pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean wifiScanIsLoading = null;
        com.draroro.module_wifi.ui.WiFiScanViewModel wifiScan = mWifiScan;
        int wifiScanIsLoadingPbRegisterAndroidVisibilityVisibleViewGONE = 0;

        // Any of the three bits (flag changed, model replaced, setup) recomputes visibility. For
        // example, a new model whose isLoading is true gives VISIBLE, while a null model or null
        // field counts as false and gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (wifiScan != null) {
                    // read wifiScan.isLoading
                    wifiScanIsLoading = wifiScan.getIsLoading();
                }
                // Re-registering on every pass keeps slot 0 pointed at the current model's field;
                // a null value removes the old observer.
                updateRegistration(0, wifiScanIsLoading);


                if ((dirtyFlags & 0x7L) != 0) {
                    if((wifiScanIsLoading != null) ? wifiScanIsLoading.get() : false) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                wifiScanIsLoadingPbRegisterAndroidVisibilityVisibleViewGONE = ((wifiScanIsLoading != null) ? wifiScanIsLoading.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied only when one of the tracked bits was set, so other passes leave the bar's
            // visibility untouched.
            this.pbRegister.setVisibility(wifiScanIsLoadingPbRegisterAndroidVisibilityVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiScan.isLoading
        flag 1 (0x2L): wifiScan
        flag 2 (0x4L): null
        flag 3 (0x8L): wifiScan.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): wifiScan.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
