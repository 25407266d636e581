package com.draroro.android.lib_base.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.WiFiManager;

/**
 * Base fragment of the data-bound screens: inflates getLayoutId, binds the view model to
 * getBindingVariable and then calls initEventAndData.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private BaseActivity mActivity;

    private T mViewDataBinding;

    private V mViewModel;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V getViewModel();

    public void initEventAndData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        if (mActivity != null) {
            mActivity.onFragmentDetached(getTag());
        }
        mActivity = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
        initEventAndData();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkConnected();
    }

    public boolean isWiFiConnected() {
        return WiFiManager.getInstance(getContext()).isWiFiConnected();
    }

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
