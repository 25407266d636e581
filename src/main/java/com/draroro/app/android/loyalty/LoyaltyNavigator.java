package com.draroro.app.android.loyalty;

import com.zenmemex.android.module_base.model.auth.User;

/**
 * What the loyalty view model asks of its screen.
 */
public interface LoyaltyNavigator {

    /**
     * Shows the signed-in user on the member card.
     */
    void showUser(User user);

    /**
     * Opens the loyalty pop-up that tells of one way to earn points (walk, invite, share, ad or
     * guide).
     */
    void openLoyaltyDialog(String type);

    /**
     * Opens the invite sheet.
     */
    void openInviteSheet();

    /**
     * Shows the loyalty home tab.
     */
    void openLoyaltyHome();

    /**
     * Starts step tracking through Google Fit.
     */
    void enableStepTracking();
}
