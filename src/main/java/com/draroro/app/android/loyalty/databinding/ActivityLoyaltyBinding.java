package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.loyalty.LoyaltyViewModel;

/**
 * Abstract binding for the loyalty screen. It holds one final reference per view with an id, plus
 * the bindable view model. The subclass supplies every view through the constructor, in
 * declaration order.
 */
public abstract class ActivityLoyaltyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInvite;

    @NonNull
    public final android.widget.ImageView ivLoyaltyBack;

    @NonNull
    public final android.widget.ImageView ivLoyaltyLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNetwork;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWalk;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llAd;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llInvite;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llWalking;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView nbvLoyaltyBottom;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcLoyaltyHistory;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.widget.TextView tvAd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAdAction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAdDetail;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHistory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInvite;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInviteAction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNetwork;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoRecord;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShareAction;

    @NonNull
    public final android.widget.TextView tvShareDetail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWalk;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWalkAction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWalkEntry;

    /**
     * The included card layout is held as its own binding, not as a view. Its updates come through
     * that binding's setters, and it is executed together with this one.
     */
    @NonNull
    public final LayoutLoyaltyCardBinding loyaltyCard;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * The only layout variable. The subclass setter writes it, marks it dirty and schedules a
     * rebind.
     */
    @Bindable
    protected LoyaltyViewModel viewModel;

    /**
     * Arguments must arrive in exactly this order. The subclass casts each one out of its bindings
     * array by index. Swapping two of the same type still compiles but wires the wrong view.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.AppCompatImageView ivAd
        , androidx.appcompat.widget.AppCompatImageView ivInvite
        , android.widget.ImageView ivLoyaltyBack
        , android.widget.ImageView ivLoyaltyLogo
        , androidx.appcompat.widget.AppCompatImageView ivNetwork
        , androidx.appcompat.widget.AppCompatImageView ivWalk
        , androidx.constraintlayout.widget.ConstraintLayout llAd
        , androidx.constraintlayout.widget.ConstraintLayout llInvite
        , androidx.constraintlayout.widget.ConstraintLayout llShare
        , android.widget.LinearLayout llTop
        , androidx.constraintlayout.widget.ConstraintLayout llWalking
        , com.google.android.material.bottomnavigation.BottomNavigationView nbvLoyaltyBottom
        , androidx.recyclerview.widget.RecyclerView rcLoyaltyHistory
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvAd
        , androidx.appcompat.widget.AppCompatTextView tvAdAction
        , androidx.appcompat.widget.AppCompatTextView tvAdDetail
        , android.widget.TextView tvBack
        , androidx.appcompat.widget.AppCompatTextView tvHistory
        , androidx.appcompat.widget.AppCompatTextView tvInvite
        , androidx.appcompat.widget.AppCompatTextView tvInviteAction
        , androidx.appcompat.widget.AppCompatTextView tvNetwork
        , androidx.appcompat.widget.AppCompatTextView tvNoRecord
        , androidx.appcompat.widget.AppCompatTextView tvShareAction
        , android.widget.TextView tvShareDetail
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvWalk
        , androidx.appcompat.widget.AppCompatTextView tvWalkAction
        , androidx.appcompat.widget.AppCompatTextView tvWalkEntry
        , LayoutLoyaltyCardBinding loyaltyCard
        , View viewLine1
        , View viewLine2
        , View viewLine3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
        // Must run after loyaltyCard is assigned, since it reads the field. It links the card to
        // this binding as its parent, so later rebinds of the card go through this binding.
        // Calling it earlier would pass null.
        setContainedBinding(this.loyaltyCard);
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }
}
