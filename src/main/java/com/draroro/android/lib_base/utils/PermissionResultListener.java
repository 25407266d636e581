/*
 * Callback for the outcome of a permission request.
 */
package com.draroro.android.lib_base.utils;

public interface PermissionResultListener {

    void onPermissionGranted();

    void onPermissionDenied();

}
