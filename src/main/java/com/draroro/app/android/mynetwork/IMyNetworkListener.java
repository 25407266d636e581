/*
 * Callbacks a network list row raises to delete an entry or update its password.
 */
package com.draroro.app.android.mynetwork;

public interface IMyNetworkListener {
    void onDelClicked(String id);
    void onUpdateClicked(String id, String password);
}
