/*
 * Concrete binding for the rating screen: it finds the root RelativeLayout and six views in one
 * pass and hands the six views to the abstract base. It tracks pending work in a dirty-flag
 * bitmask guarded by synchronized blocks. invalidateAll and field-change callbacks set bits,
 * hasPendingBindings reports whether any bit is set, and executeBindings takes and clears them.
 */
package com.zenmemex.android.module_map.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmemex.android.module_map.BR;
import com.zenmemex.android.module_map.R;

public class ActivityRatingBindingImpl extends ActivityRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sub_content, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.et_rate_title, 4);
        sViewsWithIds.put(R.id.et_rate_content, 5);
        sViewsWithIds.put(R.id.btn_rate_submot, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRatingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 7 slots: index 0 for the root layout and 1
        // to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes exactly 0x2 here;
                // requestRebind then schedules executeBindings.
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
            if (BR.rating == variableId) {
                setRating((com.zenmemex.android.module_map.rating.RatingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable com.zenmemex.android.module_map.rating.RatingViewModel Rating) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mRating = Rating;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRating((com.zenmemex.android.module_map.rating.RatingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRating(com.zenmemex.android.module_map.rating.RatingViewModel Rating, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a single-property id
        // is reported as not handled.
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
            // Reads and clears the flags under the setters' lock, so a concurrently set bit lands
            // in this snapshot or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
