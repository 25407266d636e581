/*
 * Binds the loyalty card to a User and a LoyaltyViewModel. setUser marks bit 0x2; setViewModel
 * registers the view model in slot 0 and marks bit 0x1. executeBindings writes the user's type and
 * points into two text views when 0x2 or the full-invalidation bit 0x4 is set, and attaches the
 * single click listener only on 0x4. The view model feeds no text: the click handler reads it when
 * the image is clicked and calls onGuideClick.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.loyalty.BR;

/**
 * Implements Listener so that mCallback10 can call back into _internalCallbackOnClick.
 */
public class LayoutLoyaltyCardBindingImpl extends LayoutLoyaltyCardBinding implements com.draroro.app.android.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id take indexes 4 to 8. The root, the two bound text views and the image
     * at index 3 are found through binding tags and take indexes 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_content, 4);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_name, 6);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_id, 7);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_points, 8);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * The image at index 3, held here so that mCallback10 can be attached to it.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public LayoutLoyaltyCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the view model. The user is not observed, so changes
        // inside a User show only after setUser is called again or the binding is invalidated.
        super(bindingComponent, root, 1
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvType.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 1);
        // mCallback10 is built with source id 1 and attached on the first pass, which this call
        // schedules.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which lies inside the text mask 0x6 and is the bit that attaches the click
     * listener, so one pass does both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.user == variableId) {
            setUser((com.zenmemex.android.module_base.model.auth.User) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.draroro.app.android.loyalty.LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 and requests a rebind. 0x2 & 0x6 is nonzero, so both texts are refreshed, while
     * 0x2 & 0x4 is zero, so the listener is not reattached.
     */
    @Override
    public void setUser(@Nullable com.zenmemex.android.module_base.model.auth.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Registers the view model in slot 0 and marks 0x1. Bit 0x1 lies outside both 0x6 and 0x4, so
     * a new view model alone changes no view. Clicks still use it, because the handler reads
     * mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.draroro.app.android.loyalty.LoyaltyViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.draroro.app.android.loyalty.LoyaltyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.draroro.app.android.loyalty.LoyaltyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so bits set during the pass trigger another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserTypeClubJavaLangStringTypeClub = null;
        com.zenmemex.android.module_base.model.auth.User user = mUser;
        float userLoyaltyPoints = 0;
        boolean userUserTypeJavaLangObjectNull = false;
        java.lang.String stringValueOfUserLoyaltyPoints = null;
        com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = mViewModel;
        java.lang.String userUserType = null;

        // For example, a user with a null userType and 120 loyalty points gives tvType the string
        // resource type_club_chur and tvPoints the text "120.0", since String.valueOf on a float
        // keeps the decimal. A null user leaves the type null and the points 0, so the texts
        // become that resource and "0.0".
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.userType
                    userUserType = user.getUserType();
                    // read user.loyaltyPoints
                    userLoyaltyPoints = user.getLoyaltyPoints();
                }


                // read (user.userType) == (null)
                userUserTypeJavaLangObjectNull = (userUserType) == (null);
                // read String.valueOf(user.loyaltyPoints)
                stringValueOfUserLoyaltyPoints = java.lang.String.valueOf(userLoyaltyPoints);
            if((dirtyFlags & 0x6L) != 0) {
                if(userUserTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The fallback text is looked up through tvType's resources, so it follows the
        // configuration that view was inflated with.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (user.userType) == (null) ? @string/type_club_chur : user.userType
                userUserTypeClubJavaLangStringTypeClub = ((userUserTypeJavaLangObjectNull) ? (this.tvType.getResources().getString(com.draroro.app.android.loyalty.R.string.type_club_chur)) : (userUserType));
        }
        // The listener never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, userUserTypeClubJavaLangStringTypeClub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, stringValueOfUserLoyaltyPoints);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = mViewModel;
        // sourceId is not checked, because mCallback10 is the only listener. A null view model
        // makes the click do nothing.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onGuideClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): (user.userType) == (null) is false
        flag 4 (0x10L): (user.userType) == (null) is true
    flag mapping end*/
}
