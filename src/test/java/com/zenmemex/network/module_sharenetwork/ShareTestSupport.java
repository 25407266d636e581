package com.zenmemex.network.module_sharenetwork;

import android.os.Looper;

import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: sign a new user in on the stand-in server through the app's own API, and run the
 * main looper until a condition holds.
 */
final class ShareTestSupport {

    private ShareTestSupport() {
    }

    static void signIn(String email) {
        Token token = RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class)
                .register(email, "secret1", "Test", "User", "", "", "")
                .blockingFirst().getData();
        AppPreferencesHelper.getInstance().setAccessToken("Bearer " + token.getToken());
        AppPreferencesHelper.getInstance().setCurrentUserId(token.getUser().getId());
    }

    /**
     * ARouter keeps the context of the first Application it was started with in a static field, and
     * Robolectric makes a new Application for every test: point it at this test's.
     */
    static void routeFromThisApp() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
