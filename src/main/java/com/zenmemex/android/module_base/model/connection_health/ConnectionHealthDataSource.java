package com.zenmemex.android.module_base.model.connection_health;

import android.support.annotation.NonNull;

/**
 * Keeps the outcome counts of connection attempts.
 */
public interface ConnectionHealthDataSource {

    void saveConnectionHealthData(@NonNull ConnectionHealth connectionHealth);
}
