package com.zenmemex.android.module_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.config.ServerConfig;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.model.auth.User;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.token.TokenDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * Register, login and profile read through the app's HTTP layer and TokenRepository against the
 * stand-in server; a wrong password reaches the user with the server's message. The data layer
 * needs only the base application (preferences), not the app's routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class LoginTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        AppPreferencesHelper.initHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static <T> T await(AtomicReference<T> result) {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return result.get();
    }

    static <T> DataObserver<T> into(final AtomicReference<Object> result) {
        return new DataObserver<T>() {
            @Override
            protected void onError(String errorMsg) {
                result.set("error: " + errorMsg);
            }

            @Override
            protected void onSuccess(T data) {
                result.set(data);
            }
        };
    }

    static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(ServerConfig.baseUrl()).createSApi(ApiService.class);
    }

    @SuppressWarnings("unchecked")
    static Token register(String email, String password) {
        AtomicReference<Object> registered = new AtomicReference<>();
        api().register(email, password, "Ann", "Lee", null, null, null)
                .compose(Transformer.<Token>switchSchedulers())
                .subscribe(LoginTest.<Token>into(registered));
        return (Token) await(registered);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registerLoginAndReadProfile() {
        Token registered = register("ann@example.org", "secret12");

        AtomicReference<Token> loggedIn = new AtomicReference<>();
        TokenRepository.getInstance(TokenRemoteDataSource.getInstance()).login("ann@example.org", "secret12",
                new TokenDataSource.LoadTokenDataCallback() {
                    @Override
                    public void onTokenLoaded(Token token) {
                        loggedIn.set(token);
                    }

                    @Override
                    public void onDataNotAvailable() {
                    }
                });
        Token token = await(loggedIn);
        assertEquals(registered.getUser().getId(), token.getUser().getId());

        AtomicReference<Object> profile = new AtomicReference<>();
        api().getProfile("Bearer " + token.getToken(), token.getUser().getId().toString())
                .compose(Transformer.<User>switchSchedulers())
                .subscribe(LoginTest.<User>into(profile));
        User user = (User) await(profile);
        assertEquals("Ann", user.getFirstName());
        assertEquals("ann@example.org", user.getEmail());
    }

    @Test
    public void wrongPasswordReachesTheUserWithTheServersMessage() {
        register("bob@example.org", "secret12");

        AtomicReference<Boolean> failed = new AtomicReference<>();
        TokenRepository.getInstance(TokenRemoteDataSource.getInstance()).login("bob@example.org", "wrong-password",
                new TokenDataSource.LoadTokenDataCallback() {
                    @Override
                    public void onTokenLoaded(Token token) {
                        failed.set(false);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        failed.set(true);
                    }
                });
        assertTrue(await(failed));
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
    }
}
