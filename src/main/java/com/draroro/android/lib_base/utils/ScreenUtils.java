package com.draroro.android.lib_base.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.draroro.android.lib_base.BaseApp;

/**
 * Screen adaptation: scales the activity's density so that the design width in dp fills the screen.
 */
public class ScreenUtils {

    public static boolean isPortrait() {
        return BaseApp.getContext().getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void adaptPortrait(Activity activity, int designWidthDp) {
        adapt(activity, designWidthDp, true);
    }

    public static void adaptLandscape(Activity activity, int designWidthDp) {
        adapt(activity, designWidthDp, false);
    }

    private static void adapt(Activity activity, int designDp, boolean portrait) {
        DisplayMetrics app = BaseApp.getContext().getResources().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int side = portrait ? Math.min(app.widthPixels, app.heightPixels) : Math.max(app.widthPixels, app.heightPixels);
        float density = side / (float) designDp;
        metrics.density = density;
        metrics.scaledDensity = density * (app.scaledDensity / app.density);
        metrics.densityDpi = (int) (160 * density);
    }
}
