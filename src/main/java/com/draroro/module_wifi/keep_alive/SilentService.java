/*
 * Keeps a silent audio track playing in a loop inside a started service. onCreate builds the
 * MediaPlayer from a raw resource. onStartCommand starts playback on a new thread and returns
 * START_STICKY. onDestroy stops and releases the player, then sends a start intent for this same
 * service.
 */
package com.draroro.module_wifi.keep_alive;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.R;
import com.mapbox.mapboxsdk.log.Logger;

public class SilentService extends Service {

    /**
     * Null when MediaPlayer.create failed or after stopPlaying released it; each use checks for
     * null first.
     */
    private MediaPlayer player;

    private void stopPlaying() {
        if (player != null) {
            LogUtil.info("DataMonitor", "PlayMusic Service Stop Playing Silent Music");
            player.stop();
            player.release();
            // Clearing the field after release stops later calls from touching a released player.
            player = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.info("DataMonitor", "PlayMusic Service Created");
        player = MediaPlayer.create(getApplicationContext(), R.raw.silent);
        if (player != null) {
            player.setLooping(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPlaying();

        // After cleanup the service sends a start intent for itself, so destruction is followed by
        // a new onCreate and a new start.
        Logger.d("DataMonitor", "PlayMusic Service Stopped, attempt to restart...");
        Intent intent = new Intent(getApplicationContext(), SilentService.class);
        startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Works only as a started service; binding returns no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPlaying();
            }
        }).start();
        // START_STICKY asks the system to recreate the service if it kills the process.
        return START_STICKY;
    }

    private void startPlaying() {
        if (player != null) {
            LogUtil.info("DataMonitor", "PlayMusic Service Start Playing Silent Music");
            player.start();
        }
    }
}
