/*
 * Callbacks the open-source view model uses to close the screen and reach the list adapter.
 */
package com.draroro.app.android.setting.open_source;

public interface OpenSourceNavigator {
    void closeScreen();
    OpenSourceRecyclerViewAdapter getAdapter();
}
