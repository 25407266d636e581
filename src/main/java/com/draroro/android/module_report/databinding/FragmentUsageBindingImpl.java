/*
 * Concrete binding for the usage fragment layout, built the same way as the alert binding. It uses
 * a static id table and a 13-slot array from mapBindings, and its constructor casts each slot into
 * the superclass's fields, among them the progress bar, avatar, radio buttons and bottom
 * navigation view. Dirty flags in one long record pending work. invalidateAll, hasPendingBindings,
 * the usage-model change callback and executeBindings all read or write them under the binding's
 * own lock. setDataUsage stores the usage model, while executeBindings only clears the flags and
 * writes no view.
 */
package com.draroro.android.module_report.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.lib_base.view.CircleProgressBar;
import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.usage.UsageViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;

public class FragmentUsageBindingImpl extends FragmentUsageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so ids start at 1; R.id.circle_progress_bar maps to 6, which the
        // constructor casts to CircleProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_usage_title, 1);
        sViewsWithIds.put(R.id.radioGroup_usage, 2);
        sViewsWithIds.put(R.id.rb_daily, 3);
        sViewsWithIds.put(R.id.rb_monthly, 4);
        sViewsWithIds.put(R.id.rl_usage_total, 5);
        sViewsWithIds.put(R.id.circle_progress_bar, 6);
        sViewsWithIds.put(R.id.civ_avatar, 7);
        sViewsWithIds.put(R.id.rl_left_usage, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.rl_right_usage, 10);
        sViewsWithIds.put(R.id.tv_days, 11);
        sViewsWithIds.put(R.id.nbv_report_bottom, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The value -1L sets every bit, so hasPendingBindings is true from creation, even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root and twelve ids, with nbv_report_bottom in the last one,
        // index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 6
        // comes first and slot 1 last. Reordering either side can mis-cast a view and throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (CircleProgressBar) bindings[6]
            , (CircularImageView) bindings[7]
            , (BottomNavigationView) bindings[12]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set, so an earlier 0x1 from a model change is folded into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.dataUsage returns false, so the caller learns the variable is not
        // part of this layout.
        if (BR.dataUsage == variableId) {
            setDataUsage((UsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataUsage(@Nullable UsageViewModel dataUsage) {
        this.mDataUsage = dataUsage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, matching the count of 1 passed to the superclass.
            case 0 :
                return onChangeDataUsage((UsageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUsage(UsageViewModel DataUsage, int fieldId) {
        // Individual property notifications are ignored, and only BR._all sets 0x1.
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
            // The snapshot is taken and cleared in one locked step, so a concurrent change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
