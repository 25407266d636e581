/*
 * Binds the activity_home_biz layout to a HomeBusinessViewModel and a NetworkConnection, and
 * exposes each view with an id as a final field. The constructor only stores the views it is
 * given. The two setters are abstract, so a concrete subclass must store the variables and refresh
 * the views, and the getters read the protected fields back. The static inflate and bind methods
 * go through DataBindingUtil or ViewDataBinding.bind with the activity_home_biz layout and cast
 * the result to this type.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmemex.network.module_sharenetwork.HomeBusinessViewModel;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;

public abstract class ActivityHomeBizBinding extends ViewDataBinding {

    @Bindable
    protected HomeBusinessViewModel mHomebusiness;
    @Bindable
    protected NetworkConnection mNetworkConnection;
    @NonNull
    public final EditText editBusinessName;
    @NonNull
    public final EditText editGeo;
    @NonNull
    public final EditText editPwd;
    /**
     * Unlike the other edit fields, editSsid is declared as a TextView, so only TextView methods
     * are available on it without a cast.
     */
    @NonNull
    public final TextView editSsid;
    @NonNull
    public final ImageView ivShareBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvBusinessType;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTitle;
    /**
     * The binding component, root view and local field count go straight to ViewDataBinding; each
     * view argument is then stored in the field of the same name.
     */
    protected ActivityHomeBizBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     EditText editBusinessName,
                                     EditText editGeo, EditText editPwd,
                                     TextView editSsid, ImageView ivShareBack,
                                     LinearLayout llContent,
                                     RelativeLayout rlTop, TextView tvBusinessType,
                                     TextView tvConfirm, TextView tvSub,
                                     TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBusinessName = editBusinessName;
        this.editGeo = editGeo;
        this.editPwd = editPwd;
        this.editSsid = editSsid;
        this.ivShareBack = ivShareBack;
        this.llContent = llContent;
        this.rlTop = rlTop;
        this.tvBusinessType = tvBusinessType;
        this.tvConfirm = tvConfirm;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing mHomebusiness and updating the views that depend on it is up to the
     * concrete subclass.
     */
    public abstract void setHomebusiness(@Nullable HomeBusinessViewModel homebusiness);

    @Nullable
    public HomeBusinessViewModel getHomebusiness() {
        return mHomebusiness;
    }

    public abstract void setNetworkConnection(@Nullable NetworkConnection networkConnection);

    @Nullable
    public NetworkConnection getNetworkConnection() {
        return mNetworkConnection;
    }

    /**
     * Overloads without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(),
     * so every inflate path ends in DataBindingUtil.inflate with R.layout.activity_home_biz.
     */
    @NonNull
    public static ActivityHomeBizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBizBinding>inflate(inflater, R.layout.activity_home_biz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the inflated root is attached nowhere and
     * the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityHomeBizBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBizBinding>inflate(inflater, R.layout.activity_home_biz, null, false, bindingComponent);
    }

    public static ActivityHomeBizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_home_biz: ViewDataBinding.bind receives that
     * layout id, and its result is cast to this type.
     */
    public static ActivityHomeBizBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeBizBinding) bind(bindingComponent, view, R.layout.activity_home_biz);
    }


}
