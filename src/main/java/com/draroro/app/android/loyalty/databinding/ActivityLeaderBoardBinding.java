package com.draroro.app.android.loyalty.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroro.app.android.leaderboard.LeaderBoardNavigator;
import com.draroro.app.android.leaderboard.LeaderBoardViewModel;
import com.draroro.app.android.loyalty.R;

public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
    @Bindable
    protected LeaderBoardViewModel mViewModel;
    @Bindable
    protected LeaderBoardNavigator mNavigator;
    @Bindable
    protected FragmentManager mFragmentManager;

    protected ActivityLeaderBoardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LeaderBoardViewModel viewModel);

    public abstract void setNavigator(@Nullable LeaderBoardNavigator navigator);

    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    @Nullable
    public LeaderBoardViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public LeaderBoardNavigator getNavigator() {
        return mNavigator;
    }

    @Nullable
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    @NonNull
    public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityLeaderBoardBinding>inflate(inflater, R.layout.activity_leader_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaderBoardBinding bind(@NonNull View view) {
        return (ActivityLeaderBoardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_leader_board);
    }
}
