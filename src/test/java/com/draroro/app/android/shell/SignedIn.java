package com.draroro.app.android.shell;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.bean.BaseData;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;

import java.util.function.BooleanSupplier;

/**
 * A user registered on the stand-in server through the app's HTTP layer, stored in the preferences
 * as a sign-in leaves it.
 */
final class SignedIn {

    static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class);
    }

    static String register(String email) {
        BaseData<Token> reply = api().register(email, "secret12", "Ann", "Lee", null, null, null).blockingFirst();
        Token token = reply.getData();
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        prefs.setAccessToken("Bearer " + token.getToken());
        prefs.setCurrentUserId(token.getUser().getId());
        prefs.setCurrentUserName("Ann Lee");
        prefs.setCurrentUserEmail(email);
        prefs.setFirstLogin(false);
        return prefs.getAccessToken();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
