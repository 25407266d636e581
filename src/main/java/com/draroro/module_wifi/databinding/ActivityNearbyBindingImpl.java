/*
 * Binds the nearby-networks screen layout to a NearbyViewModel through the Android data binding
 * library. The constructor walks the inflated hierarchy once with mapBindings, hands the found
 * views to the superclass, and calls invalidateAll, so the first executeBindings pass attaches the
 * click listener to ivNearbyBack. setNearby stores the model, observes it in registration slot 0
 * and marks it dirty; onFieldChange turns whole-object notifications into dirty bits. Every state
 * change goes through mDirtyFlags under a lock on this, and executeBindings consumes those bits. A
 * click on ivNearbyBack reaches _internalCallbackOnClick, which forwards it to the current model.
 */
package com.draroro.module_wifi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;

public class ActivityNearbyBindingImpl extends ActivityNearbyBinding implements com.draroro.module_wifi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get fixed slots 2 to 7 in the bindings array. Slots 0 and 1
        // are the root layout and ivNearbyBack, found through their binding tags, so the array
        // needs 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.ll_current_ssid, 3);
        sViewsWithIds.put(R.id.tv_current, 4);
        sViewsWithIds.put(R.id.tv_online, 5);
        sViewsWithIds.put(R.id.srl_ssid, 6);
        sViewsWithIds.put(R.id.rv_nearby, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its Listener and id 1. Clicks arrive in
     * _internalCallbackOnClick, whose sourceId is not checked because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tag that mapBindings used to find the view leaves that tag free for other
        // code. The root's tag is then set by setRootTag so the binding can be found from the root
        // view.
        this.ivNearbyBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.draroro.module_wifi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the setup bindings, so the next executeBindings reattaches the
                // click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means executeBindings still has work to
        // do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.nearby, so callers that set variables by id can
        // tell the value was ignored. A value that is not a NearbyViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.nearby == variableId) {
            setNearby((com.draroro.module_wifi.nearby.NearbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearby(@Nullable com.draroro.module_wifi.nearby.NearbyViewModel Nearby) {
        // Registering first means later notifications from the model reach onFieldChange with slot
        // 0. Passing null drops the observer on the previous model.
        updateRegistration(0, Nearby);
        this.mNearby = Nearby;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nearby);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one in use; events for any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNearby((com.draroro.module_wifi.nearby.NearbyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNearby(com.draroro.module_wifi.nearby.NearbyViewModel Nearby, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty. A change to a single
        // named property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set while this pass runs stays for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.module_wifi.nearby.NearbyViewModel nearby = mNearby;


        // Only the 0x2 bit set by invalidateAll attaches the listener. So it is set on the first
        // pass and after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivNearbyBack.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // nearby != null
        boolean nearbyJavaLangObjectNull = false;
        // nearby
        com.draroro.module_wifi.nearby.NearbyViewModel nearby = mNearby;



        // Reading mNearby once into a local keeps the null check and the call on the same object
        // even if setNearby runs in between. With no model set, the click does nothing.
        nearbyJavaLangObjectNull = (nearby) != (null);
        if (nearbyJavaLangObjectNull) {




            nearby.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearby
        flag 1 (0x2L): null
    flag mapping end*/
}
