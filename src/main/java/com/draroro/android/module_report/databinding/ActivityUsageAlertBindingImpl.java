/*
 * Concrete binding for activity_usage_alert. A static table gives each view with an id a slot,
 * mapBindings fills a 12-slot array from the inflated tree, and the private constructor casts
 * those slots into the superclass's view fields. A long of dirty flags tracks pending work:
 * invalidateAll and the field-change callback set bits, hasPendingBindings reports any set bit,
 * and executeBindings takes and clears them under the same lock. No view property is written from
 * the model here, so a rebind only resets the flags.
 */
package com.draroro.android.module_report.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.limitation.UsageAlertViewModel;

public class ActivityUsageAlertBindingImpl extends ActivityUsageAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; for example R.id.et_begins
        // maps to 5, so bindings[5] becomes etBegins.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.iv_home_back, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tv_subtitle_begins, 4);
        sViewsWithIds.put(R.id.et_begins, 5);
        sViewsWithIds.put(R.id.tv_subtitle_limits, 6);
        sViewsWithIds.put(R.id.et_limits, 7);
        sViewsWithIds.put(R.id.et_unit, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it;
     * bit 0x1 marks a model change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityUsageAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root plus the eleven mapped ids; a smaller count would leave no
        // slot for btn_save at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUsageAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and only local field 0 is handled below, as the alert
        // model.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            , (CheckBox) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any model-change bit already pending is replaced by
                // the full invalidation.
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
        // Only the dataAlert id is accepted, and any other id returns false and leaves the binding
        // unchanged.
        if (BR.dataAlert == variableId) {
            setDataAlert((UsageAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataAlert(@Nullable UsageAlertViewModel dataAlert) {
        this.mDataAlert = dataAlert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataAlert((UsageAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataAlert(UsageAlertViewModel DataAlert, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and a change to a single
        // property returns false.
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
            // Copying and zeroing under the lock means a flag set by another thread afterwards
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
