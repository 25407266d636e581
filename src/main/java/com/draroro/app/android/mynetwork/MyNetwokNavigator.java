/*
 * Lets the view model tell its view that a load has finished.
 */
package com.draroro.app.android.mynetwork;

public interface MyNetwokNavigator {
    void onLoadCompleted();
}
