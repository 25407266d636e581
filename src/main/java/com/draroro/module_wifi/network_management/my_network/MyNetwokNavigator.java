/*
 * Callback the view model uses to push a loaded network list into the fragment, either replacing
 * or appending it, and to signal that loading has ended.
 */
package com.draroro.module_wifi.network_management.my_network;

import com.zenmemex.android.module_base.model.ssid.SSID;

import java.util.List;

/**
 * Fragment Communication Interface
 */

public interface MyNetwokNavigator {
    void refreshNetworks(List<SSID> networks);

    void loadMoreNetworks(List<SSID> networks);

    void onLoadFinished();
}
