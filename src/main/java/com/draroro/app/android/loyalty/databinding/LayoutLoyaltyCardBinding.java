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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draroro.app.android.loyalty.LoyaltyViewModel;
import com.draroro.app.android.loyalty.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zenmemex.android.module_base.model.auth.User;

public abstract class LayoutLoyaltyCardBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView ivAvatar;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPoints;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPoints;
    @Bindable
    protected User mUser;
    @Bindable
    protected LoyaltyViewModel mViewModel;

    protected LayoutLoyaltyCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CircularImageView ivAvatar
            , LinearLayout llContent
            , LinearLayout llPoints
            , TextView tvId
            , TextView tvType
            , TextView tvName
            , TextView tvPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llContent = llContent;
        this.llPoints = llPoints;
        this.tvId = tvId;
        this.tvType = tvType;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

    @Nullable
    public LoyaltyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LayoutLoyaltyCardBinding>inflate(inflater, R.layout.layout_loyalty_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoyaltyCardBinding bind(@NonNull View view) {
        return (LayoutLoyaltyCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loyalty_card);
    }
}
