/*
 * Callbacks TrialViewModel uses to reach TrialActivity for trial and skip actions.
 */
package com.draroro.android.module_login.trial;

import android.view.View;

public interface TrialNavigator {
    void onTrialSkipped();
    void trialClicked(View view);
}
