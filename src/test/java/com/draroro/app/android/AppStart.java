package com.draroro.app.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import android.databinding.DataBindingUtil;

import com.draroro.android.module_login.LoginActivity;
import com.draroro.android.module_login.bank.authentication.AuthenticationActivity;
import com.draroro.android.module_login.databinding.ActivityRegisterBinding;
import com.draroro.app.android.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does: the Application, then the manifest's launcher activity, then each
 * screen it opens in turn. Prints what the last screen shows and writes a PNG of it under target/.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Launches the launcher activity and follows the screens it starts until none starts another.
     */
    public static Activity launch() {
        Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        if (Boolean.getBoolean("start.signedIn")) {
            activity = signUpAndSignIn(activity);
        }
        return activity;
    }

    /**
     * Follows the screens that activity starts, one after another, until none starts another.
     */
    private static Activity follow(Activity activity) {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                activity = controller.get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return activity;
    }

    /**
     * With -Dstart.signedIn=true a stand-in server runs on a free loopback port and, from the
     * Authentication screen the start ends on, a demo user signs up through the app's sign-up
     * (which starts the user's trial) and signs in through its email login, whose purchase-status
     * check sends the user on.
     */
    private static Activity signUpAndSignIn(Activity authentication) {
        try {
            server.StandInServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ((AuthenticationActivity) authentication).getViewDataBinding().btnLogin.performClick();
        Activity register = follow(authentication);
        ActivityRegisterBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        form.etFirstName.setText("Demo");
        form.etLastName.setText("User");
        form.etEmail.setText("demo@example.org");
        form.etPassword.setText("demo1234");
        form.etReEnterPassword.setText("demo1234");
        form.btnSignup.performClick();
        ServerUser.await(() -> register.isFinishing() ? true : null);

        LoginActivity login = (LoginActivity) follow(register);
        login.getViewDataBinding().inputEmail.setText("demo@example.org");
        login.getViewDataBinding().inputPassword.setText("demo1234");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        login.getViewDataBinding().btnLogin.performClick();
        ServerUser.await(() -> login.isFinishing() ? true : null);
        return follow(login);
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
