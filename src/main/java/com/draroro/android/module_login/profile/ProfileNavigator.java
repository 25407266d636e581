/*
 * Callbacks that ProfileViewModel uses to deliver the loaded user and forward profile clicks to
 * its screen.
 */
package com.draroro.android.module_login.profile;

import com.zenmemex.android.module_base.model.auth.User;

public interface ProfileNavigator {

    void loadData(User user);

    void onGenderClicked();

    void onBirthdayClicked();

    void onNameClicked();

    void onEmailClicked();

    void onPhoneClicked();

}
