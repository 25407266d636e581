/*
 * Callback for a tapped network row, given its SSID and security text.
 */
package com.draroro.module_wifi.nearby;

public interface INearbyNetworkListener {

    void onItemClicked(String ssid, String security);
}
