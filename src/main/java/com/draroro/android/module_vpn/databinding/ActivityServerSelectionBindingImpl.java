/*
 * Concrete binding for activity_server_selection. The constructor has mapBindings fill a two-slot
 * array: slot 0 is the root RelativeLayout, and slot 1 is the RecyclerView found through
 * sViewsWithIds. It passes the RecyclerView to the superclass and then marks the binding dirty.
 * Pending work is tracked in the mDirtyFlags bitmask, which invalidateAll,
 * onChangeServerLocationVM and executeBindings each read or write while holding this object's
 * lock. setVariable routes the serverLocationVM id to the typed setter.
 */
package com.draroro.android.module_vpn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.draroro.android.module_vpn.BR;
import com.draroro.android.module_vpn.R;
import com.draroro.android.module_vpn.servers.ServerSelectionViewModel;

public class ActivityServerSelectionBindingImpl extends ActivityServerSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the RecyclerView at slot 1; slot 0 is the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.rv_list_sever_location, 1);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityServerSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityServerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag not tied to any variable; setting it alone requests a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, from an invalidation until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serverLocationVM == variableId) {
            setServerLocationVM((ServerSelectionViewModel) variable);
        }
        else {
            // An id other than serverLocationVM returns false so the caller knows this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerLocationVM(@Nullable ServerSelectionViewModel ServerLocationVM) {
        this.mServerLocationVM = ServerLocationVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerLocationVM((ServerSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerLocationVM(ServerSelectionViewModel ServerLocationVM, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property id returns false
        // and leaves the flags alone.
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
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding reports pending work before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serverLocationVM
        flag 1 (0x2L): null
    flag mapping end*/
}
