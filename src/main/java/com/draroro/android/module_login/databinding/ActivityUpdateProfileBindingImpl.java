/*
 * Concrete binding for the update-profile screen. It watches one UpdateProfileViewModel, hides
 * tvLine2 when the view model reports singleParam, and sends back-arrow and save clicks to
 * onBackClick and onSaveClick. Setters and change callbacks set bits in mDirtyFlags: 0x1 for a new
 * view model or a whole change, 0x2 for singleParam, and 0x4 for initial wiring. executeBindings
 * takes and clears those bits and touches only the views that depend on them.
 */
package com.draroro.android.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.generated.callback.OnClickListener;
import com.draroro.android.module_login.profile.UpdateProfileViewModel;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Save click listener on tvSave, source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Back click listener on ivProfileBack, source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views with ids take slots 4 to 6, after the root at 0 and the bound views at 1
        // to 3, giving the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.tv_line_1, 6);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityUpdateProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivProfileBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLine2.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass also sets tvLine2's visibility along
                // with wiring the clicks.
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
        if (BR.update == variableId) {
            setUpdate((UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdate(@Nullable UpdateProfileViewModel Update) {
        // Registers the view model in slot 0, so its notifications reach onChangeUpdate.
        updateRegistration(0, Update);
        this.mUpdate = Update;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.update);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdate((UpdateProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdate(UpdateProfileViewModel Update, int fieldId) {
        // A whole-object notification marks 0x1, and a singleParam notification marks 0x2. Both
        // reach the visibility branch through mask 0x7, while notifications for any other property
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.singleParam) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // update
        UpdateProfileViewModel update = mUpdate;
        // update.singleParam
        boolean updateIsSingleParam = false;
        // update.singleParam ? View.GONE : View.VISIBLE
        int updateSingleParamViewGONEViewVISIBLE = 0;

        // Any of the three bits re-reads singleParam. For example, true makes tvLine2 GONE, while
        // false or a null view model makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (update != null) {
                    updateIsSingleParam = update.isSingleParam();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(updateIsSingleParam) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                updateSingleParamViewGONEViewVISIBLE = ((updateIsSingleParam) ? (View.GONE) : (View.VISIBLE));
        }
        // Click listeners are attached only on the initial pass, because the callbacks read
        // mUpdate at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivProfileBack.setOnClickListener(mCallback4);
            this.tvSave.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvLine2.setVisibility(updateSingleParamViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener: 1 is the back arrow and 2 is save.
        // Either click does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // update
                UpdateProfileViewModel update = mUpdate;
                // update != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (update) != (null);
                if (viewModelJavaLangObjectNull) {

                    update.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // update
                UpdateProfileViewModel update = mUpdate;
                // update != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (update) != (null);
                if (viewModelJavaLangObjectNull) {

                    update.onSaveClick();
                }
                break;
            }
        }
    }
}
