/*
 * Contract for an OkHttp WebSocket connection manager: an integer status, starting and stopping
 * the connection, checking whether it is open, and sending text or binary frames.
 */
package com.draroro.module_wifi.socket;

import okhttp3.WebSocket;

import okio.ByteString;

public interface IWsManager {
    int getCurrentStatus();
    void setCurrentStatus(int currentStatus);

    /**
     * 开启连接
     */
    void startConnect();

    /**
     * 停止连接
     */
    void stopConnect();

    /**
     * 判断是否WebSocket socket连接已经打开
     * @return
     */
    boolean isWsConnected();


    /**
     * 发送消息
     * @param msg  消息
     * @return
     */
    boolean sendMessage(String msg);
    /**
     * Sends a binary frame; the String overload above sends text.
     */
    boolean sendMessage(ByteString byteString);

    /**
     * Exposes the underlying OkHttp socket.
     */
    WebSocket getWebSocket();
}
