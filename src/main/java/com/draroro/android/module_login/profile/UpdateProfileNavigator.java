package com.draroro.android.module_login.profile;

/**
 * Actions that UpdateProfileViewModel forwards from the edit form to its activity.
 */
public interface UpdateProfileNavigator {

    void onSaveClicked();

    void onBackClicked();

}
