package com.draroro.app.android;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: sets up the preferences and the router before the first screen starts.
 */
public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferencesHelper.initHelper(this);
        // On a device work-runtime's manifest provider does this; its manifest is not merged here.
        try {
            WorkManager.initialize(this, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // a later Application object in the same process (a test JVM) keeps the first one's
        }
        initRouter();
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex files; the route roots that the
     * route processor generated from the @Route annotations (this app's module "app" and the
     * library's own) are loaded here directly instead.
     */
    private void initRouter() {
        ARouter.init(this);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            for (String module : new String[]{"arouterapi", "app"}) {
                Class<?> root = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                ((IRouteRoot) root.getConstructor().newInstance()).loadInto(groups);
            }
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
            // init looked up the interceptor service before the tables above were loaded: again now.
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Route tables", e);
        }
    }
}
