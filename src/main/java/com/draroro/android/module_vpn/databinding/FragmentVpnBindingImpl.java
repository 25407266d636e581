/*
 * Concrete binding for fragment_vpn. The constructor has mapBindings collect nine views: slot 0 is
 * the root ConstraintLayout, and slots 1 and 2 are the RelativeLayouts churLayout and
 * personalLayout, which this class keeps privately. Slots 3 to 8 are passed to the superclass. Two
 * callbacks with source ids 1 and 2 are attached to those RelativeLayouts when bit 0x2 is set. A
 * click comes back through _internalCallbackOnClick, which calls onChurClick or onPersonalClick on
 * the current mVpn. setVpn, onChangeVpn and executeBindings share mDirtyFlags under the object's
 * lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_vpn.BR;
import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.VPNViewModel;
import com.draroro.android.module_vpn.generated.callback.OnClickListener;

public class FragmentVpnBindingImpl extends FragmentVpnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 3 to 8 appear here; the two RelativeLayouts at slots 1 and 2 are found by
        // tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.iv_add_logo, 3);
        sViewsWithIds.put(R.id.tv_add_content, 4);
        sViewsWithIds.put(R.id.rl_home_add, 5);
        sViewsWithIds.put(R.id.tv_add_home, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_add_business, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * churLayout and personalLayout are not exposed by the superclass; here they serve as the
     * click targets in executeBindings.
     */
    @NonNull
    private final RelativeLayout churLayout;
    @NonNull
    private final RelativeLayout personalLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentVpnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the two RelativeLayouts and the six superclass views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVpnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.churLayout = (RelativeLayout) bindings[1];
        this.churLayout.setTag(null);
        this.personalLayout = (RelativeLayout) bindings[2];
        this.personalLayout.setTag(null);
        setRootTag(root);
        // Field numbers differ from source ids: mCallback3 carries id 2 (personalLayout,
        // onPersonalClick) and mCallback2 carries id 1 (churLayout, onChurClick).
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes the next executeBindings attach both click listeners
                // again.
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
        // Only the BR.vpn id is handled; any other id returns false and leaves state unchanged.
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
        // Moves slot-0 observation to the new model before storing it, so onFieldChange then sees
        // that model's changes.
        updateRegistration(0, Vpn);
        this.mVpn = Vpn;
        synchronized(this) {
            // Bit 0x1 records the model change; requestRebind then schedules the pass that clears
            // it.
            mDirtyFlags |= 0x1L;
        }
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
        // Only BR._all counts as a change here; a specific property id returns false and sets no
        // bit.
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
            // Copy-and-clear under the lock keeps any bits set while the pass runs for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VPNViewModel vpn = mVpn;
        // A model swap sets only 0x1 and skips this block; the listeners already attached still
        // reach the new model because clicks read mVpn when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.churLayout.setOnClickListener(mCallback2);
            this.personalLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VPNViewModel vpn = mVpn;
        boolean vpnJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // If no model is set, the click is ignored; a source id outside 1 and 2 falls
                // through both cases.
                vpnJavaLangObjectNull = (vpn) != (null);
                if (vpnJavaLangObjectNull) {
                    vpn.onChurClick();
                }
                break;
            }
            case 2: {
                vpnJavaLangObjectNull = (vpn) != (null);
                if (vpnJavaLangObjectNull) {
                    vpn.onPersonalClick();
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set so the binding reads as pending until the constructor's invalidateAll
     * leaves just 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vpn
        flag 1 (0x2L): null
    flag mapping end*/
}
