/*
 * Binds the loyalty screen to a LoyaltyViewModel. The constructor maps the inflated views into an
 * array, hands them to the base class, creates nine click listeners and schedules a full binding
 * pass. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, attaches the listeners only on
 * a full invalidation, and forwards the view model to the included card binding, whose pending
 * work it runs in the same pass. Every click is routed through _internalCallbackOnClick, which
 * reads the current view model at click time and calls one of its methods.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.app.android.loyalty.BR;

/**
 * Implements the click Listener interface so that each OnClickListener created in the constructor
 * can call back into this object with its own source id.
 */
public class ActivityLoyaltyBindingImpl extends ActivityLoyaltyBinding implements com.draroro.app.android.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. The card is included under the view at index 1, and
     * its binding is stored at index 11 of the mapped array; the constructor casts that entry to
     * LayoutLoyaltyCardBinding. The capacity 36 equals the number of mapped slots, indexes 0
     * through 35.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array indexes 12 to 35 for views that carry an id but no binding
     * expression. Views with expressions take indexes 0 to 11 through their binding tags instead,
     * which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loyalty_card"},
            new int[] {11},
            new int[] {com.draroro.app.android.loyalty.R.layout.layout_loyalty_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_top, 12);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.rl_top, 13);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_loyalty_back, 14);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_loyalty_logo, 15);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.rc_loyalty_history, 16);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_no_record, 17);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_history, 18);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_walking, 19);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_walk, 20);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_walk, 21);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.view_line_1, 22);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_share, 23);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_network, 24);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_network, 25);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.view_line_2, 26);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_invite, 27);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_invite, 28);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_invite, 29);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.view_line_3, 30);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.ll_ad, 31);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.iv_ad, 32);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.tv_ad, 33);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.nbv_loyalty_bottom, 34);
        sViewsWithIds.put(com.draroro.app.android.loyalty.R.id.adView_loyalty, 35);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each of these fields, like mCallback1 above, is one listener carrying the source id that
     * _internalCallbackOnClick switches on. The digit in the field name equals that id; for
     * example, mCallback9 is built with id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Locates all 36 slots in the inflated tree before delegating, so the private constructor can
     * pass fixed array entries straight to the base class.
     */
    public ActivityLoyaltyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange. The
        // view model is registered in slot 1 by setViewModel and again in slot 2 by
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.gms.ads.AdView) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[32]
            , (android.support.v7.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.support.v7.widget.AppCompatImageView) bindings[24]
            , (android.support.v7.widget.AppCompatImageView) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.design.widget.BottomNavigationView) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[33]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.support.v7.widget.AppCompatTextView) bindings[29]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[25]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (com.draroro.app.android.loyalty.databinding.LayoutLoyaltyCardBinding) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            );
        // Clears the binding tags now that the views have been found, so later reads of these
        // views' tags do not see the binding's markers.
        this.containerLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAd.setTag(null);
        this.tvAdDetail.setTag(null);
        this.tvInvite.setTag(null);
        this.tvInviteAction.setTag(null);
        this.tvNoRecord.setTag(null);
        this.tvShareAction.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWalkAction.setTag(null);
        this.tvWalkEntry.setTag(null);
        // Tags the root with this binding so the library can return the existing binding for the
        // same root instead of building another one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 1);
        // Each listener keeps its source id but is only attached to a view in executeBindings, so
        // none of them fires before the first binding pass.
        mCallback9 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.draroro.app.android.loyalty.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass. Without it the click listeners would stay unattached, because
        // only the full-invalidation bit 0x8 attaches them.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing them in, since a full pass covers every other
     * bit anyway. In executeBindings, 0x8 falls inside the mask 0xe, so one pass both attaches
     * listeners and pushes the view model into the card. The card is invalidated as well, so its
     * own views are redone in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        loyaltyCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the included card still has work of its
     * own. This is needed because executeBindings runs the card's bindings as part of this
     * binding's pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loyaltyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id. Only BR.viewModel is accepted; any other id
     * returns false and leaves the binding unchanged. A value of the wrong type for that id fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.draroro.app.android.loyalty.LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 1 so its change reports reach onFieldChange, stores it,
     * marks bit 0x2 and requests a rebind. For example, after setViewModel(vm) the flags are 0x2.
     * Then 0x2 & 0xe is nonzero, so the card receives vm, while 0x2 & 0x8 is zero, so the
     * listeners are left as they were. Null is accepted.
     */
    public void setViewModel(@Nullable com.draroro.app.android.loyalty.LoyaltyViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by slot number to a handler that sets the matching dirty bit. Returning true
     * makes the base class schedule a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoyaltyCard((com.draroro.app.android.loyalty.databinding.LayoutLoyaltyCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.draroro.app.android.loyalty.LoyaltyViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelWalkText((com.draroro.app.android.loyalty.LoyaltyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the id BR._all is acted on. Any other field id returns false, so no bit is set and no
     * rebind follows. The two handlers below follow the same rule.
     */
    private boolean onChangeLoyaltyCard(com.draroro.app.android.loyalty.databinding.LayoutLoyaltyCardBinding LoyaltyCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.draroro.app.android.loyalty.LoyaltyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the same view model as slot 1 but sets bit 0x4. executeBindings treats that bit
     * like 0x2, because both fall inside the mask 0xe.
     */
    private boolean onChangeViewModelWalkText(com.draroro.app.android.loyalty.LoyaltyViewModel ViewModelWalkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags to a local and zeroes them under the lock. Changes that arrive while the
     * pass runs then set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
        com.draroro.app.android.loyalty.LoyaltyViewModel cardViewModel = null;
        // The mask 0xe covers 0x2, 0x4 and 0x8: a newly set view model, a change seen through slot
        // 2, or a full invalidation. Flags of 0x1 alone give 0x1 & 0xe = 0 and skip this branch.
        if ((dirtyFlags & 0xeL) != 0) {
            // When no view model is set, cardViewModel stays null, so the card is also given null.
            if (viewModel != null) {
                cardViewModel = viewModel;
            }
            // the view model is also observed on its own slot for the included card
            updateRegistration(2, cardViewModel);
        }
        // Listeners are attached only on a full invalidation, because the listener objects never
        // change after construction; a view-model change does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvAd.setOnClickListener(mCallback1);
            this.tvAdDetail.setOnClickListener(mCallback8);
            this.tvInvite.setOnClickListener(mCallback7);
            this.tvInviteAction.setOnClickListener(mCallback6);
            this.tvNoRecord.setOnClickListener(mCallback5);
            this.tvShareAction.setOnClickListener(mCallback4);
            this.tvTitle.setOnClickListener(mCallback3);
            this.tvWalkAction.setOnClickListener(mCallback2);
            this.tvWalkEntry.setOnClickListener(mCallback9);
        }
        // Uses the same test as the registration above, so the card is handed the very instance
        // that slot 2 now observes.
        if ((dirtyFlags & 0xeL) != 0) {
            loyaltyCard.setViewModel(cardViewModel);
        }
        // Runs the card's pending bindings now, inside this pass, so the card reflects the new
        // view model before this method returns.
        executeBindingsOn(loyaltyCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each listener reports its source id and the clicked view. Every case re-reads
        // this.viewModel at click time, so a later setViewModel takes effect for clicks without
        // rebinding, and a null view model turns the click into a no-op. For example, mCallback2
        // is attached to tvWalkAction, arrives as id 2 and calls onWalkClick with that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLoyaltyHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWalkClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStepsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInviteDialogClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLoyaltyHomeTab();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onInviteClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAdClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.draroro.app.android.loyalty.LoyaltyViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVideoAdClick();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored; none of the listeners built in the constructor uses
            // such an id.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyCard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel (passed to loyaltyCard)
        flag 3 (0x8L): null
    flag mapping end*/
}
