/*
 * Base activity for map screens. It sets up data binding using the layout, binding variable and
 * view model that the subclass supplies, styles the status bar, and offers a helper for runtime
 * permissions. onCreate runs initDataBinding, then initImmersionBar, then the subclass's
 * initViews, so the binding and view model are ready before initViews runs.
 * requestPermissionsWithListener stores the request code and listener, checks whether any
 * permission is missing, and may show a rationale dialog first. onRequestPermissionsResult later
 * reports granted or denied to that listener, but only when the result's code matches the stored
 * one.
 */
package com.zenmemex.android.module_map.map;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.gyf.immersionbar.ImmersionBar;

public abstract class MapBaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AppCompatActivity
        implements BaseFragment.Callback {
    static {
        // As a static initializer this runs once, when the class is loaded, and turns on
        // AppCompat's support for vector drawables from resources across the process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private T binding;
    private V viewModel;
    /**
     * Only the latest listener and request code are kept. A second request made before the first
     * result arrives replaces them, and a result whose code differs from the stored one is then
     * ignored.
     */
    private PermissionResultListener permissionListener;
    private int requestCode;

    /**
     * Not cancelable, so the user must choose. Cancel closes the dialog and calls the denied
     * callback.
     */
    private void showRationaleDialog(String reason, String[] permission, int requestCode) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tips))
                .setMessage(reason)
                .setPositiveButton(getResources().getString(R.string.confrim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm asks the system for the permissions again. The outcome arrives
                        // later in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(MapBaseActivity.this, permission, requestCode);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (permissionListener != null) {
                            permissionListener.onPermissionDenied();
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void initDataBinding() {
        this.binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A view model that is already set is kept, so createViewModel runs only when none exists
        // yet.
        this.viewModel = this.viewModel == null ? createViewModel() : this.viewModel;
        LogUtil.debug("DataBinding", "" + this.viewModel);
        // getVariableId names the layout variable that receives the view model.
        // executePendingBindings applies the binding at once instead of waiting for the next
        // frame.
        this.binding.setVariable(getVariableId(), this.viewModel);
        this.binding.executePendingBindings();
    }

    protected void requestPermissionsWithListener(
            String reason,
            String[] permission,
            int requestCode,
            PermissionResultListener listener
    ) {
        // A null or empty array does nothing at all: no stored state changes and the listener gets
        // no callback.
        if (permission != null && permission.length != 0) {
            this.requestCode = requestCode;
            this.permissionListener = listener;
            // Below API 23 permissions are granted at install time, so the listener is told
            // "granted" straight away.
            if (Build.VERSION.SDK_INT >= 23) {
                // If any single permission is missing, the whole array is requested again. For
                // example, with two permissions of which one is already granted, both go into the
                // request.
                if (hasDeniedPermission(permission)) {
                    requestPermissionsInternal(reason, permission, requestCode);
                } else if (this.permissionListener != null) {
                    this.permissionListener.onPermissionGranted();
                }
            } else if (this.permissionListener != null) {
                this.permissionListener.onPermissionGranted();
            }
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract V createViewModel();

    public T getBinding() {
        return binding;
    }

    /**
     * Public so that subclasses can override the status bar setup. It runs from onCreate after the
     * binding is set up.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.draroro.android.lib_base.R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initDataBinding();
        initImmersionBar();
        initViews(savedInstanceState);

    }

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onFragmentAttached() {
    }

    @Override
    public void onFragmentDetached(String tag) {
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes get only the superclass handling above and are ignored
        // here.
        if (requestCode != this.requestCode) {
            return;
        }
        // One denied entry is enough for the whole request to count as denied.
        if (allGranted(grantResults)) {
            if (this.permissionListener != null) {
                this.permissionListener.onPermissionGranted();
            }
        } else if (this.permissionListener != null) {
            this.permissionListener.onPermissionDenied();
        }
    }

    /**
     * Returns true as soon as the system recommends a rationale for any one of the permissions.
     */
    private boolean shouldShowRationale(String[] permission) {
        boolean result = false;
        String[] strings = permission;
        int i = permission.length;

        for (int j = 0; j < i; ++j) {
            String s = strings[j];
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, s)) {
                result = true;
                break;
            }
        }

        return result;
    }

    private void requestPermissionsInternal(
            String reason,
            String[] permission,
            int requestCode
    ) {
        if (shouldShowRationale(permission)) {
            showRationaleDialog(reason, permission, requestCode);
        } else {
            // When no rationale is needed, the system's permission dialog is shown directly.
            ActivityCompat.requestPermissions(this, permission, requestCode);
        }
    }

    private boolean hasDeniedPermission(String[] permission) {
        boolean result = false;
        String[] strings = permission;
        int i = permission.length;

        for (int j = 0; j < i; ++j) {
            String s = strings[j];
            // 0 is PackageManager.PERMISSION_GRANTED
            if (ContextCompat.checkSelfPermission(this, s) != 0) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * An empty array counts as not granted.
     */
    private boolean allGranted(int[] grantResults) {
        // An empty array starts as false, so it reports not granted. Example: {0, 0} gives true,
        // while {0, -1} turns false at index 1 and the loop stops there.
        boolean result = grantResults.length != 0;
        int[] results = grantResults;
        int length = grantResults.length;

        for (int index = 0; index < length; ++index) {
            int grantResult = results[index];
            if (grantResult != 0) {
                result = false;
                break;
            }
        }

        return result;
    }
}
