/*
 * Lists the actions the view model asks its activity to perform.
 */
package com.zenmemex.network.module_sharenetwork;

public interface HomeBusinessNavigator {

    void handleError(Throwable throwable);

    void showBusinessType();

    void addNetwork();

    void showNetwork();
}
