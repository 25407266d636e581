package com.draroro.module_wifi.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The access points of one channel, strongest first.
 */
public class RouterList {
    public final int channel;
    public final List<RouterInfo> mRouterList = new ArrayList<>();

    public RouterList(int channel) {
        this.channel = channel;
    }
}
