package com.zenmemex.network.module_sharenetwork;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test helper: the router's context reset for a class with several tests.
 */
final class ShareTestSupport {

    private ShareTestSupport() {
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
}
