/*
 * Callbacks the history view model uses to drive its screen.
 */
package com.draroro.android.module_report.history;

public interface HistoryNavigator {
    void goBack();
    void showTimeDialog();
}
