package com.zenmemex.android.module_base.model.auth.token;

import android.support.annotation.NonNull;

/**
 * Logs a user in and hands back the token with the user and the account's devices.
 */
public interface TokenDataSource {

    interface LoadTokenDataCallback {

        void onTokenLoaded(Token token);

        void onDataNotAvailable();
    }

    void login(@NonNull String email, @NonNull String password, @NonNull LoadTokenDataCallback callback);
}
