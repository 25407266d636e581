package com.draroro.android.module_login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.FreshApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Test support for the sign-in screens: a fresh app state per test (Robolectric keeps the classes,
 * so the router and the preferences still hold the first test's application), waiting for the
 * stand-in server's answers, and what the router was asked to open.
 */
public final class LoginTestSupport {

    private static final List<Intent> started = new ArrayList<>();

    private LoginTestSupport() {
    }

    public static void fresh() {
        FreshApp.use();
        // A route that is not in the build is then reported in a toast.
        ARouter.openDebug();
        started.clear();
    }

    /**
     * Turns the router's missing-route report off again, so other tests see their own toasts only.
     */
    public static void done() {
        try {
            Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
            debuggable.setAccessible(true);
            debuggable.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (the HTTP answers arrive on other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Whether the router was asked to open path: a started screen of that route (from the app or
     * one of the given screens), or, for a route not in the build, the router's "no route matched"
     * report.
     */
    public static boolean asked(String path, Activity... screens) {
        collect(null);
        for (Activity screen : screens) {
            collect(screen);
        }
        String group = path.substring(1, path.indexOf('/', 1));
        return intent(path) != null
                || ShadowToast.showedToast("There's no route matched!\n Path = [" + path + "]\n Group = [" + group + "]");
    }

    /**
     * The screen the router started for path, built and started.
     */
    public static Activity start(String path, Activity... screens) {
        waitFor(() -> asked(path, screens) && intent(path) != null);
        Intent intent = intent(path);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent intent(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return null;
        }
        for (Intent intent : started) {
            if (postcard.getDestination().getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static void collect(Activity screen) {
        Intent intent;
        while ((intent = screen == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(screen).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                started.add(intent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static Token register(String email, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class)
                .register(email, password, "Ann", "Lee", null, null, null)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        result.set(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Token token) {
                        result.set(token);
                    }
                });
        waitFor(() -> result.get() != null);
        return (Token) result.get();
    }

    /**
     * The session prefs of a signed-in user.
     */
    public static void signIn(Token token) {
        AppPreferencesHelper.getInstance().setAccessToken("Bearer " + token.getToken());
        AppPreferencesHelper.getInstance().setCurrentUserId(token.getUser().getId());
    }

    /**
     * Starts the user's trial through the app's own call (TrialManager), signed in as the user.
     */
    public static void startTrial(Token token) {
        signIn(token);
        AtomicBoolean done = new AtomicBoolean();
        TrialManager.startTrial(new PurchaseDataSource.LoadPurchaseDataCallback() {
            @Override
            public void onPurchaseLoaded(Purchase purchase) {
                done.set(true);
            }

            @Override
            public void onDataNotAvailable() {
                done.set(true);
            }
        });
        waitFor(done::get);
    }
}
