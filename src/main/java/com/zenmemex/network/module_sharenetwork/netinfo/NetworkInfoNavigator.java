/*
 * Callbacks the view model uses to drive the info screen.
 */
package com.zenmemex.network.module_sharenetwork.netinfo;

public interface NetworkInfoNavigator {
    void onSubmit();
    void onBackClicked();
    void onSubmitDone();
}
