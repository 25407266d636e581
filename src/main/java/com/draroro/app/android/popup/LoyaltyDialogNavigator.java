package com.draroro.app.android.popup;

/**
 * What the loyalty pop-up's view model asks of its screen.
 */
public interface LoyaltyDialogNavigator {
}
