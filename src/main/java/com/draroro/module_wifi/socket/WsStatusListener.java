/*
 * Base listener for WebSocket lifecycle events; every callback has an empty default, so subclasses
 * override only the events they need.
 */
package com.draroro.module_wifi.socket;

import okhttp3.Response;

import okio.ByteString;

public abstract class WsStatusListener {
    public void onOpen(Response response){}

    public void onMessage(String text){}

    public void onMessage(ByteString byteString){}

    public void onReconnect(){}

    public void onClosing(int code, String reason){}

    public void onClosed(int code, String reason){}

    public void onFailure(Throwable t, Response response){}
}
