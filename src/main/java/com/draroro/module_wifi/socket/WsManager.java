package com.draroro.module_wifi.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket connection on OkHttp: connects to wsUrl, hands every event to the
 * {@link WsStatusListener} and, when needReconnect is set, reconnects after a failure with a
 * growing delay (2 s, 4 s, ... up to 30 s) until stopConnect.
 */
public class WsManager implements IWsManager {

    public static final int DISCONNECTED = -1;
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int RECONNECT = 2;

    private static final long RECONNECT_BASE_MILLIS = 2000;
    private static final long RECONNECT_MAX_MILLIS = 30000;

    private final Context mContext;
    private final String wsUrl;
    private final boolean needReconnect;
    private OkHttpClient mOkHttpClient;
    private WebSocket mWebSocket;
    private WsStatusListener wsStatusListener;
    private int mCurrentStatus = DISCONNECTED;
    private boolean isManualClose = false;
    private int reconnectCount = 0;
    private final Handler wsMainHandler = new Handler(Looper.getMainLooper());

    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onReconnect();
            }
            buildConnect();
        }
    };

    private final WebSocketListener mWebSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            mWebSocket = webSocket;
            setCurrentStatus(CONNECTED);
            reconnectCount = 0;
            if (wsStatusListener != null) {
                wsStatusListener.onOpen(response);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (wsStatusListener != null) {
                wsStatusListener.onMessage(text);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (wsStatusListener != null) {
                wsStatusListener.onMessage(bytes);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            if (wsStatusListener != null) {
                wsStatusListener.onClosing(code, reason);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onClosed(code, reason);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            setCurrentStatus(DISCONNECTED);
            if (wsStatusListener != null) {
                wsStatusListener.onFailure(t, response);
            }
            tryReconnect();
        }
    };

    private WsManager(Builder builder) {
        mContext = builder.mContext;
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        mOkHttpClient = builder.mOkHttpClient;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    @Override
    public synchronized WebSocket getWebSocket() {
        return mWebSocket;
    }

    @Override
    public synchronized boolean isWsConnected() {
        return mCurrentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return mCurrentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.mCurrentStatus = currentStatus;
    }

    @Override
    public void startConnect() {
        isManualClose = false;
        buildConnect();
    }

    @Override
    public void stopConnect() {
        isManualClose = true;
        wsMainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
        if (mWebSocket != null && !mWebSocket.close(1000, "normal close")) {
            mWebSocket.cancel();
        }
        setCurrentStatus(DISCONNECTED);
    }

    private synchronized void buildConnect() {
        if (mCurrentStatus == CONNECTED || mCurrentStatus == CONNECTING) {
            return;
        }
        setCurrentStatus(CONNECTING);
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        Request request = new Request.Builder().url(wsUrl).build();
        mOkHttpClient.dispatcher().cancelAll();
        mWebSocket = mOkHttpClient.newWebSocket(request, mWebSocketListener);
    }

    private void tryReconnect() {
        if (!needReconnect || isManualClose) {
            return;
        }
        setCurrentStatus(RECONNECT);
        long delay = Math.min(RECONNECT_BASE_MILLIS * (reconnectCount + 1), RECONNECT_MAX_MILLIS);
        reconnectCount++;
        wsMainHandler.postDelayed(reconnectRunnable, delay);
    }

    @Override
    public boolean sendMessage(String msg) {
        return send(msg);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        return send(byteString);
    }

    private boolean send(Object msg) {
        WebSocket webSocket = mWebSocket;
        if (webSocket == null || !isWsConnected()) {
            return false;
        }
        if (msg instanceof String) {
            return webSocket.send((String) msg);
        }
        return webSocket.send((ByteString) msg);
    }

    public static final class Builder {
        private final Context mContext;
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient mOkHttpClient;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.mOkHttpClient = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
