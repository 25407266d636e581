package com.zenmemex.android.module_base.model.device;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Device binding lives on the server only.
 */
public class DeviceRepository implements DeviceDataSource {

    private static volatile DeviceRepository INSTANCE = null;

    private final DeviceDataSource mDeviceRemoteDataSource;

    private DeviceRepository(@NonNull DeviceDataSource deviceRemoteDataSource) {
        mDeviceRemoteDataSource = Preconditions.checkNotNull(deviceRemoteDataSource);
    }

    public static DeviceRepository getInstance(DeviceDataSource deviceRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (DeviceRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceRepository(deviceRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void bindDevice(@NonNull String uuid, @NonNull String userId) {
        mDeviceRemoteDataSource.bindDevice(uuid, userId);
    }

    @Override
    public void unbindDevice(@NonNull String uuid, @NonNull String userId) {
        mDeviceRemoteDataSource.unbindDevice(uuid, userId);
    }
}
