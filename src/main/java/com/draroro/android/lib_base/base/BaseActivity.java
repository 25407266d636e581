package com.draroro.android.lib_base.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;

/**
 * Base activity of the data-bound screens: inflates getLayoutId through data binding, binds the view
 * model to getBindingVariable, then runs the screen's start hook. Screens give their view model by
 * getViewModel or createViewModel and start in initEventAndData, initView, initViews, setupViews or
 * setUp.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements BaseFragment.Callback {

    private T mViewDataBinding;

    private V mViewModel;

    private int mRequestCode;

    private PermissionResultListener mListener;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public V getViewModel() {
        return createViewModel();
    }

    public V createViewModel() {
        return null;
    }

    protected void initEventAndData() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void setUp() {
    }

    public void setUpBinding(T binding) {
    }

    public void initImmersionBar() {
    }

    protected void startEntryAnimation() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.getInstance().addActivity(this);
        performDataBinding();
        setUpBinding(mViewDataBinding);
        initImmersionBar();
        initEventAndData();
        initView();
        initViews();
        setupViews();
        setUp();
        startEntryAnimation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.getInstance().removeActivity(this);
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        LogUtil.d("DataBinding", "" + mViewModel);
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public T getBinding() {
        return mViewDataBinding;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkConnected();
    }

    /**
     * Asks for the permissions that are not granted yet; the listener hears the outcome. Only the
     * latest request is tracked.
     */
    protected void performRequestPermissions(String deniedTip, String[] permissions,
                                             int requestCode, PermissionResultListener listener) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        mRequestCode = requestCode;
        mListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !allGranted(permissions)) {
            if (shouldShowRationale(permissions)) {
                new AlertDialog.Builder(this)
                        .setMessage(deniedTip)
                        .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) ->
                                ActivityCompat.requestPermissions(this, permissions, requestCode))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onPermissionDenied();
                            }
                        })
                        .setCancelable(false)
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        } else if (mListener != null) {
            mListener.onPermissionGranted();
        }
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != mRequestCode || mListener == null) {
            return;
        }
        // An interrupted request delivers no results, which counts as denied.
        if (grantResults.length == 0) {
            mListener.onPermissionDenied();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mListener.onPermissionDenied();
                return;
            }
        }
        mListener.onPermissionGranted();
    }

    @Override
    public void onFragmentAttached() {
    }

    @Override
    public void onFragmentDetached(String tag) {
    }
}
