package com.draroro.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_login.LoginTestSupport;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * Test support: a user registered on the stand-in server through the app's HTTP layer, whose trial
 * the app's own trial call starts, stored in the preferences as the signed-in user.
 */
public final class ServerUser {

    private ServerUser() {
    }

    public static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class);
    }

    public static Token signIn(String email, String firstName) {
        AtomicReference<Token> token = new AtomicReference<>();
        api().register(email, "secret12", firstName, "Lee", null, null, null)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        throw new AssertionError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token data) {
                        token.set(data);
                    }
                });
        Token t = await(token::get);
        LoginTestSupport.startTrial(t);
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setCurrentUserName(firstName);
        prefs.setCurrentUserEmail(email);
        prefs.setFirstLogin(false);
        return t;
    }

    /**
     * Runs the main looper until the value is there (30 s at most).
     */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            result = value.get();
        }
        return result;
    }
}
