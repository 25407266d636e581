/*
 * Switches the app between blocked and unblocked when an ACTION_APP_LOCK broadcast carries BLOCK
 * or UNBLOCK in its EXTRAS int, and stores the state in preferences. Blocking opens the block
 * screen, and unblocking closes it if it is the current activity.
 */
package com.draroro.module_wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.block.AppBlockActivity;

public class AppLockBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_APP_LOCK = "com.draroro.android.action.APP_LOCK";
    public static final String EXTRAS = "APP_LOCK";
    public static final int BLOCK = 0;
    public static final int UNBLOCK = 1;
    /**
     * Stops repeated BLOCK broadcasts to the same receiver instance from opening the block screen
     * again. An UNBLOCK broadcast resets it.
     */
    private boolean isJumped = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_APP_LOCK.equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as -1, which matches neither constant, so the broadcast changes
        // nothing.
        if (intent.getIntExtra(EXTRAS, -1) == BLOCK) {   //Block
            if (!isJumped) {
                RouterUtils.startAppBlockActivity();
                isJumped = true;
            }
            // The blocked flag is set on every BLOCK broadcast, even when the screen is not
            // reopened.
            AppPreferencesHelper.getInstance().setBlocked(true);
        } else if (intent.getIntExtra(EXTRAS, -1) == UNBLOCK){   //UnBlock
            if (BaseApp.getInstance().getCurrentActivity() instanceof AppBlockActivity) {
                BaseApp.getInstance().getCurrentActivity().finish();
            }
            isJumped = false;
            AppPreferencesHelper.getInstance().setBlocked(false);
        }

    }
}
