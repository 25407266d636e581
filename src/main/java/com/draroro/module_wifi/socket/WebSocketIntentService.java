/*
 * IntentService whose worker thread is named after the class's simple name.
 */
package com.draroro.module_wifi.socket;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class WebSocketIntentService extends IntentService {
    private static final String TAG = WebSocketIntentService.class.getSimpleName();

    public WebSocketIntentService() {
        // IntentService uses this name for its background worker thread.
        super(TAG);

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
