package com.draroro.app.android.loyalty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.popup.LoyaltyDialogViewModel;

public abstract class ActivityRoundDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPermission;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView rewardLabel;
    @NonNull
    public final View rewardSeparator;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPermission;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected LoyaltyDialogViewModel mViewModel;

    protected ActivityRoundDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnPermission
            , ImageView ivIcon
            , TextView rewardLabel
            , View rewardSeparator
            , TextView tvContent
            , TextView tvPermission
            , TextView tvReward
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPermission = btnPermission;
        this.ivIcon = ivIcon;
        this.rewardLabel = rewardLabel;
        this.rewardSeparator = rewardSeparator;
        this.tvContent = tvContent;
        this.tvPermission = tvPermission;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable LoyaltyDialogViewModel viewModel);

    @Nullable
    public LoyaltyDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRoundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityRoundDialogBinding>inflate(inflater, R.layout.activity_round_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRoundDialogBinding bind(@NonNull View view) {
        return (ActivityRoundDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_round_dialog);
    }
}
