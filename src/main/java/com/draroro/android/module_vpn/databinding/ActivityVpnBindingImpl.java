/*
 * Concrete binding for activity_vpn. The constructor has mapBindings collect nine views: slot 0 is
 * the root ConstraintLayout, slot 1 is tvConnect, slot 2 is llSelectedLocation, and slots 3 to 8
 * come from sViewsWithIds. It hands eight of them to the superclass and creates click callbacks
 * with source ids 1 and 2. invalidateAll sets bit 0x2, and the next executeBindings attaches those
 * callbacks to tvConnect and llSelectedLocation. A click returns through _internalCallbackOnClick,
 * which calls onVPNClick or onLocationClick on whatever model mVpn holds at that moment.
 */
package com.draroro.android.module_vpn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroro.android.module_vpn.BR;
import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.VPNViewModel;
import com.draroro.android.module_vpn.generated.callback.OnClickListener;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ActivityVpnBindingImpl extends ActivityVpnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 3 to 8 are listed here; tvConnect and llSelectedLocation at slots 1 and 2 are
        // found by their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.pulsator, 4);
        sViewsWithIds.put(R.id.tv_selected, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.iv_bottom, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityVpnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus eight views, indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVpnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (PulsatorLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Clears the lookup tags on the three views that were found by tag, now that they are
        // located.
        this.llSelectedLocation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConnect.setTag(null);
        setRootTag(root);
        // The integer is the source id handed back to _internalCallbackOnClick: mCallback2 carries
        // 2, which leads to onLocationClick, and mCallback1 carries 1, which leads to onVPNClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before attaching listeners, so each
                // invalidation attaches them again.
                mDirtyFlags = 0x2L;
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
        // Only the BR.vpn id is accepted; any other id returns false without changing state.
        if (BR.vpn == variableId) {
            setVpn((VPNViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVpn(@Nullable VPNViewModel Vpn) {
        // Registering the new model in slot 0 before storing it moves field-change observation to
        // it, so onFieldChange sees its changes.
        updateRegistration(0, Vpn);
        this.mVpn = Vpn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers of the vpn property, then schedules a pass that
        // consumes bit 0x1.
        notifyPropertyChanged(BR.vpn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVpn((VPNViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVpn(VPNViewModel Vpn, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; other property ids return
        // false.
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
        synchronized(this) {
            // Copying and zeroing under the lock means bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VPNViewModel vpn = mVpn;
        // A model swap alone sets only 0x1, which skips this block; the listeners already attached
        // read mVpn at click time, so clicks still reach the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llSelectedLocation.setOnClickListener(mCallback2);
            this.tvConnect.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VPNViewModel vpn = mVpn;
        boolean vpnJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // With no model set, the click is dropped; a source id other than 1 or 2 matches
                // neither case and does nothing.
                vpnJavaLangObjectNull = (vpn) != (null);
                if (vpnJavaLangObjectNull) {
                    vpn.onVPNClick();
                }
                break;
            }
            case 2: {
                vpnJavaLangObjectNull = (vpn) != (null);
                if (vpnJavaLangObjectNull) {
                    vpn.onLocationClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll narrows the
     * mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpn
        flag 1 (0x2L): null
    flag mapping end*/
}
