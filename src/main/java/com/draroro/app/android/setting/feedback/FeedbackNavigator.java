/*
 * Actions the feedback view model asks of its screen: closing it or submitting the form.
 */
package com.draroro.app.android.setting.feedback;

public interface FeedbackNavigator {
    void close();

    void submit();
}
