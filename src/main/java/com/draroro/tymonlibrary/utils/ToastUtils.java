package com.draroro.tymonlibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.draroro.android.lib_base.BaseApp;

/**
 * Short and long toasts on the application context, from any thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getContext(), text, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApp.getContext(), text, duration).show();
                }
            });
        }
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        show(BaseApp.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }
}
