package com.draroro.android.lib_base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.draroro.android.lib_base.BaseApp;

/**
 * Toasts on the application context; the "Safe" forms may be called from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void toast(CharSequence text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getContext(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApp.getContext(), text, duration).show());
        }
    }

    private static String text(int resId) {
        return BaseApp.getContext().getString(resId);
    }

    public static void showShortToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        showShortToast(text(resId));
    }

    public static void showShortToastSafe(String msg) {
        showShortToast(msg);
    }

    public static void showShort(String msg) {
        showShortToast(msg);
    }

    public static void showShort(int resId) {
        showShortToast(resId);
    }

    public static void show(String msg) {
        showShortToast(msg);
    }

    public static void show(int resId) {
        showShortToast(resId);
    }

    public static void showMessage(String msg) {
        showShortToast(msg);
    }

    public static void showToast(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showError(String msg) {
        showShortToast(msg);
    }

    public static void showLong(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(String msg) {
        showLong(msg);
    }

    public static void showLongToastSafe(String msg) {
        showLong(msg);
    }
}
