/*
 * Holds typed references to the views of the loyalty screen layout, so callers reach them without
 * lookups. It also holds the nested binding of the included loyalty card and the view model that
 * the layout reads. A concrete subclass locates the views and passes them all to the single
 * protected constructor once. That subclass later writes viewModel through its own setter, which
 * also schedules a rebind. Every view field is final, so the set of views stays fixed for the life
 * of the binding, while the view model can be swapped at any time.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;

import com.draroro.app.android.loyalty.LoyaltyViewModel;

/**
 * Declares no setter and no binding logic of its own. The concrete subclass supplies setViewModel,
 * the dirty-flag bookkeeping and the code that copies view-model data and click handlers into
 * these views.
 */
public abstract class ActivityLoyaltyBinding extends ViewDataBinding {
    /**
     * Marked non-null, like every view field here, so code holding the binding can use it without
     * a null check once the constructor has run.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    @NonNull
    public final android.support.constraint.ConstraintLayout containerLayout;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivAd;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivInvite;

    @NonNull
    public final android.widget.ImageView ivLoyaltyBack;

    @NonNull
    public final android.widget.ImageView ivLoyaltyLogo;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivNetwork;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivWalk;

    @NonNull
    public final android.support.constraint.ConstraintLayout llAd;

    @NonNull
    public final android.support.constraint.ConstraintLayout llInvite;

    @NonNull
    public final android.support.constraint.ConstraintLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llTop;

    @NonNull
    public final android.support.constraint.ConstraintLayout llWalking;

    @NonNull
    public final android.support.design.widget.BottomNavigationView nbvLoyaltyBottom;

    @NonNull
    public final android.support.v7.widget.RecyclerView rcLoyaltyHistory;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.widget.TextView tvAd;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvAdAction;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvAdDetail;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvHistory;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvInvite;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvInviteAction;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNetwork;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvNoRecord;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvShareAction;

    @NonNull
    public final android.widget.TextView tvShareDetail;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvTitle;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvWalk;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvWalkAction;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tvWalkEntry;

    /**
     * A whole binding rather than a single view: the card's own views are reached through its
     * fields. The subclass pushes the view model into it and runs the card's pending bindings
     * inside its own binding pass.
     */
    @NonNull
    public final LayoutLoyaltyCardBinding loyaltyCard;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @Bindable
    protected LoyaltyViewModel viewModel;

    /**
     * Takes the binding component, the root view and the number of observable slots the subclass
     * will register. These are followed by one argument per view field, in declaration order. The
     * subclass casts each entry of its mapped view array to the matching type before calling here.
     */
    protected ActivityLoyaltyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.support.constraint.ConstraintLayout containerLayout
        , android.support.v7.widget.AppCompatImageView ivAd
        , android.support.v7.widget.AppCompatImageView ivInvite
        , android.widget.ImageView ivLoyaltyBack
        , android.widget.ImageView ivLoyaltyLogo
        , android.support.v7.widget.AppCompatImageView ivNetwork
        , android.support.v7.widget.AppCompatImageView ivWalk
        , android.support.constraint.ConstraintLayout llAd
        , android.support.constraint.ConstraintLayout llInvite
        , android.support.constraint.ConstraintLayout llShare
        , android.widget.LinearLayout llTop
        , android.support.constraint.ConstraintLayout llWalking
        , android.support.design.widget.BottomNavigationView nbvLoyaltyBottom
        , android.support.v7.widget.RecyclerView rcLoyaltyHistory
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvAd
        , android.support.v7.widget.AppCompatTextView tvAdAction
        , android.support.v7.widget.AppCompatTextView tvAdDetail
        , android.widget.TextView tvBack
        , android.support.v7.widget.AppCompatTextView tvHistory
        , android.support.v7.widget.AppCompatTextView tvInvite
        , android.support.v7.widget.AppCompatTextView tvInviteAction
        , android.support.v7.widget.AppCompatTextView tvNetwork
        , android.support.v7.widget.AppCompatTextView tvNoRecord
        , android.support.v7.widget.AppCompatTextView tvShareAction
        , android.widget.TextView tvShareDetail
        , android.support.v7.widget.AppCompatTextView tvTitle
        , android.support.v7.widget.AppCompatTextView tvWalk
        , android.support.v7.widget.AppCompatTextView tvWalkAction
        , android.support.v7.widget.AppCompatTextView tvWalkEntry
        , LayoutLoyaltyCardBinding loyaltyCard
        , View viewLine1
        , View viewLine2
        , View viewLine3
    ) {
        // Java requires the super call first. The base class keeps the root view and the slot
        // count, which the subclass later relies on when it calls updateRegistration with slot
        // numbers below that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here. Adding a view therefore means adding a
        // field, a constructor parameter and an assignment, otherwise the class does not compile.
        this.adView = adView;
        this.containerLayout = containerLayout;
        this.ivAd = ivAd;
        this.ivInvite = ivInvite;
        this.ivLoyaltyBack = ivLoyaltyBack;
        this.ivLoyaltyLogo = ivLoyaltyLogo;
        this.ivNetwork = ivNetwork;
        this.ivWalk = ivWalk;
        this.llAd = llAd;
        this.llInvite = llInvite;
        this.llShare = llShare;
        this.llTop = llTop;
        this.llWalking = llWalking;
        this.nbvLoyaltyBottom = nbvLoyaltyBottom;
        this.rcLoyaltyHistory = rcLoyaltyHistory;
        this.rlTop = rlTop;
        this.tvAd = tvAd;
        this.tvAdAction = tvAdAction;
        this.tvAdDetail = tvAdDetail;
        this.tvBack = tvBack;
        this.tvHistory = tvHistory;
        this.tvInvite = tvInvite;
        this.tvInviteAction = tvInviteAction;
        this.tvNetwork = tvNetwork;
        this.tvNoRecord = tvNoRecord;
        this.tvShareAction = tvShareAction;
        this.tvShareDetail = tvShareDetail;
        this.tvTitle = tvTitle;
        this.tvWalk = tvWalk;
        this.tvWalkAction = tvWalkAction;
        this.tvWalkEntry = tvWalkEntry;
        this.loyaltyCard = loyaltyCard;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }
}
