package com.draroro.app.android.transfer;

/**
 * What the points-transfer view model asks of its screen.
 */
public interface TransferPointNavigator {
}
