/*
 * Callbacks the splash view model uses to report errors and close the screen.
 */
package com.draroro.app.android.splash;

public interface SplashNavigator {


    void handleError(Throwable e);


    void finishSel();
}
