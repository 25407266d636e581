/*
 * Lets the connection view model ask its screen to submit a rating or close.
 */
package com.draroro.module_wifi.connection;

public interface ConnectionNavigator {

    void submitRating();

    void closeScreen();
}
