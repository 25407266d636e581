package com.zenmemex.android.module_base.model.device;

import android.support.annotation.NonNull;

/**
 * Binds a device (by its UUID) to a user account and unbinds it.
 */
public interface DeviceDataSource {

    void bindDevice(@NonNull String uuid, @NonNull String userId);

    void unbindDevice(@NonNull String uuid, @NonNull String userId);
}
