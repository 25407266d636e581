/*
 * Empty callback type through which the view model refers to the screen.
 */
package com.draroro.android.module_vpn.servers;

public interface ServerSelecitonrNavigator {
}
