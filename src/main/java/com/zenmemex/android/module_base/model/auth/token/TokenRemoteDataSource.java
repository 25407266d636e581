package com.zenmemex.android.module_base.model.auth.token;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;

/**
 * Logs in through POST /login. A failure is logged, shown to the user and passed on as
 * onDataNotAvailable.
 */
public class TokenRemoteDataSource implements TokenDataSource {

    private static TokenRemoteDataSource INSTANCE;

    private TokenRemoteDataSource() {
    }

    public static TokenRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TokenRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void login(@NonNull String email, @NonNull String password, @NonNull final LoadTokenDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .login(email, password)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                        ToastUtils.show(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        callback.onTokenLoaded(token);
                    }
                });
    }
}
