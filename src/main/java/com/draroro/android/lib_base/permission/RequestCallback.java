package com.draroro.android.lib_base.permission;

/**
 * Hears the outcome of a PermissionManager request.
 */
public interface RequestCallback {

    /**
     * Every permission asked for is granted.
     */
    void onGranted();
}
