package com.zenmemex.android.module_base.model.auth.token;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Login goes to the remote source only: a token is never kept on the device here (the caller
 * stores it in the preferences).
 */
public class TokenRepository implements TokenDataSource {

    private static volatile TokenRepository INSTANCE = null;

    private final TokenDataSource mTokenRemoteDataSource;

    private TokenRepository(@NonNull TokenDataSource tokenRemoteDataSource) {
        mTokenRemoteDataSource = Preconditions.checkNotNull(tokenRemoteDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static TokenRepository getInstance(TokenDataSource tokenRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (TokenRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TokenRepository(tokenRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void login(@NonNull String email, @NonNull String password, @NonNull LoadTokenDataCallback callback) {
        mTokenRemoteDataSource.login(email, password, callback);
    }
}
