package com.draroro.app.android;

import android.app.Application;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.WiFiManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for each test but keeps the classes, so the router and the
 * preferences, the Wi-Fi helper and WorkManager still hold the first test's application. Points them at this test's one.
 */
public final class FreshApp {

    private FreshApp() {
    }

    public static void use() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Field prefs = AppPreferencesHelper.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
            Field wifi = WiFiManager.class.getDeclaredField("wifiAdmin");
            wifi.setAccessible(true);
            wifi.set(null, null);
            // WorkManager's too, when it was started on an earlier test's application
            WorkManagerImpl work = WorkManagerImpl.getInstance();
            if (work != null && work.getApplicationContext() != app) {
                for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                    Field instance = WorkManagerImpl.class.getDeclaredField(name);
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
                WorkManager.initialize(app, new Configuration.Builder().build());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppPreferencesHelper.initHelper(app);
    }
}
