package com.draroro.module_wifi.keep_alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the screen goes on or off and when the user unlocks the device.
 */
public class ScreenReceiverUtil {

    private final Context mContext;
    private SreenStateListener mStateListener;
    private ScreenBroadcastReceiver mScreenReceiver;

    public ScreenReceiverUtil(Context context) {
        mContext = context;
    }

    public void startScreenReceiverListener(SreenStateListener listener) {
        mStateListener = listener;
        mScreenReceiver = new ScreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    public void stopScreenReceiverListener() {
        if (mScreenReceiver != null) {
            mContext.unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mStateListener == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    mStateListener.onScreenOn();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    mStateListener.onScreenOff();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    mStateListener.onUserPresent();
                    break;
                default:
                    break;
            }
        }
    }

    public interface SreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
