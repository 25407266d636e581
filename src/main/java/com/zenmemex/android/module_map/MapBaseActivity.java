package com.zenmemex.android.module_map;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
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
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;

/**
 * Base activity that inflates getLayoutId through data binding, binds the view model to
 * getBindingVariable, then calls initEventAndData. It tracks only one runtime permission request
 * at a time.
 */
public abstract class MapBaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements BaseFragment.Callback {

    private T mViewDataBinding;

    private V mViewModel;

    private int mRequestCode;

    private PermissionResultListener mListener;

    protected ProgressDialog mProgressDialog;

    static {
        // Runs once at class load, before any onCreate inflates a layout, so AppCompat can use
        // vector resources in these activities.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initEventAndData can use getViewDataBinding and the
        // view model only after performDataBinding has set them.
        performDataBinding();
        initEventAndData(savedInstanceState);
    }

    /**
     * Get Activity's ViewDataBinding
     *
     * @return ViewDataBinding
     */
    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Initial ViewDataBinding
     *
     * @return Layout resource id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Bind DataBinding
     *
     * @return variableId
     */
    public abstract int getBindingVariable();

    /**
     * Initial event logic and data interaction
     *
     * @param savedInstanceState saved state of this Activity
     */
    protected abstract void initEventAndData(@Nullable Bundle savedInstanceState);

    /**
     * Get ViewModel
     *
     * @return ViewModel
     */
    public abstract V getViewModel();

    /**
     * Specifies the current runtime permission is enabled
     *
     * @param permission Runtime permissions, e.g.： {@link android.Manifest.permission#SEND_SMS}
     * @return boolean
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so this returns true without
        // asking. The short-circuit also keeps checkSelfPermission, which exists only from API 23,
        // from being called there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
    }


    public void hideKeyboard() {
        // Runs only when a view has focus, since the window token comes from that view; otherwise
        // nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void hideLoading() {
        // cancel() also fires any cancel listener, which dismiss() would not.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkConnected();
    }

    /**
     * Runtime permission is sent
     * e.g.：
     * <pre>
     *      performRequestPermissions(getResources().getString(R.string.permission_you_denied_tip),
     *     new String[]{Manifest.permission.CAMERA},  Constants.REQUESTCODE_FOR_CAMERA,
     *     new PermissionResultListener() {
     *      @Override
     *      public void onPermissionGranted() {
     *
     *      }
     *      @Override
     *      public void onPermissionDenied() {
     *
     *      }
     *      }
     *      );
     * </pre>
     *
     * @param deniedTip   User refuses permission jump prompt
     * @param permissions Permissions that need to be authorized
     * @param requestCode Permission request code
     * @param listener    Permission callback listener
     */
    protected void performRequestPermissions(String deniedTip, String[] permissions,
                                             int requestCode, PermissionResultListener listener) {
        // A null or empty list returns with no callback at all, and the previous request code and
        // listener stay in place.
        if (null == permissions || permissions.length == 0) {
            return;
        }
        // Only one request is tracked. A later call replaces both, and only results carrying the
        // latest code reach the latest listener.
        mRequestCode = requestCode;
        mListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // True when at least one permission is missing; the request then covers the whole
            // array, including permissions already granted.
            if (checkEachSelfPermission(permissions)) {  // Some permissions are not granted yet
                // Request permission
                requestEachPermissions(deniedTip, permissions, requestCode);
            } else {
                if (mListener != null)
                    mListener.onPermissionGranted();
            }

        } else {
            // Before API 23 the listener is told the permissions are granted at once.
            if (mListener != null) {
                mListener.onPermissionGranted();
            }
        }


    }

    /**
     * Request permission
     *
     * @param deniedTip   Refuse to jump permission prompt
     * @param permissions Permissions that need to be authorized
     * @param requestCode Authorization request code
     */
    private void requestEachPermissions(String deniedTip, final String[] permissions,
                                        final int requestCode) {
        // If the user refused any of them before, the rationale dialog appears first and the
        // system request is made only if they confirm.
        if (shouldShowRequestPermissionRationale(permissions)) {
            showRationaleDialog(deniedTip, permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    /**
     * Show a note dialog about permission
     */
    private void showRationaleDialog(String deniedTip, final String[] permissions,
                                     final int requestCode) {
        // Not cancelable, so the user must pick a button. The negative button only dismisses the
        // dialog, so neither onPermissionGranted nor onPermissionDenied fires.
        new AlertDialog.Builder(this)
                .setTitle(getString(com.zenmemex.android.module_base.R.string.tips))
                .setMessage(deniedTip)
                .setPositiveButton(getResources().getString(com.zenmemex.android.module_base.R.string.confrim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MapBaseActivity.this,
                                permissions, requestCode);
                    }
                })
                .setNegativeButton(getResources().getString(com.zenmemex.android.module_base.R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Whether a rationale should be shown for any of the permissions, because it was refused before
     *
     * @param permissions Permissions that need to be authorized
     * @return whether the rationale should be shown
     */
    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether any of the permissions is not granted yet
     *
     * @param permissions Permissions to check
     * @return true if at least one permission is not granted
     */
    private boolean checkEachSelfPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager
                    .PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callback after permission request result
     *
     * @param requestCode  Authorization request code
     * @param permissions  Permissions that need to be authorized
     * @param grantResults User's selection result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying other request codes are ignored here.
        if (requestCode == mRequestCode) {
            if (checkEachPermissionsGranted(grantResults)) {  // 全部授权
                if (mListener != null)
                    mListener.onPermissionGranted();
            } else {  // 权限拒绝
                if (mListener != null)
                    mListener.onPermissionDenied();
            }
        }
    }

    /**
     * Verify that all permissions have been granted
     *
     * @param grantResults User's selection result
     * @return whether
     */
    private boolean checkEachPermissionsGranted(int[] grantResults) {
        // An empty array returns true, because no result is found to reject.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Perform data binding
     */
    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Keeps a view model that is already set. On first creation the field is null, so
        // getViewModel is called once per instance.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        LogUtil.d("DataBinding", "" + mViewModel);
        // The variable id must be one the layout declares. executePendingBindings applies it now
        // instead of on the next frame.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

}
