package com.draroro.app.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroro.app.android.R;
import com.draroro.app.android.setting.open_source.OpenSourceRecyclerViewAdapter;
import com.zenmemex.android.module_base.model.open_source.OpenSource;

public abstract class ItemOpenSourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected OpenSource mItem;
    @Bindable
    protected OpenSourceRecyclerViewAdapter mAdapter;
    @Bindable
    protected int mPosition;

    protected ItemOpenSourceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvDescription
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable OpenSource item);

    @Nullable
    public OpenSource getItem() {
        return mItem;
    }

    public abstract void setAdapter(@Nullable OpenSourceRecyclerViewAdapter adapter);

    @Nullable
    public OpenSourceRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemOpenSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemOpenSourceBinding>inflate(inflater, R.layout.item_open_source, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenSourceBinding bind(@NonNull View view) {
        return (ItemOpenSourceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_source);
    }
}
