package com.draroro.app.android.shell;

import android.app.Application;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for each test but keeps the classes, so the router and the
 * preferences still hold the first test's application. Points them at this test's one.
 */
final class FreshApp {

    static void use() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Field prefs = AppPreferencesHelper.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppPreferencesHelper.initHelper(app);
    }
}
