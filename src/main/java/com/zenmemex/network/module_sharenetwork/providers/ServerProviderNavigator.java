/*
 * Callbacks through which the server-list view model drives its screen: show servers, show the
 * sorted list, reload, or close.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import com.zenmemex.android.module_base.model.server.Server;

import java.util.List;

public interface ServerProviderNavigator {

    void showServers(List<Server> servers);
    void finishScreen();
    void showSortedServers(List<Server> servers);
    void reloadServers();
}
