/*
 * Builds the onboarding pager in a fixed order: welcome, permissions, fit, an optional payment
 * slide, then begin. The skip button is hidden, the back key is swallowed, and Done routes to the
 * main screen.
 */
package com.draroro.app.android.intro;

import android.os.Bundle;

import android.support.v4.app.Fragment;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.trial.TrialManager;
import com.draroro.app.android.loyalty.R;
import com.github.paolorotolo.appintro.AppIntro;

public class IntroActivity extends AppIntro {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(IntroSlide.newInstance(R.layout.intro_slide_welcome));
        addSlide(IntroSlide.newInstance(R.layout.intro_slide_permissions));
        addSlide(IntroSlide.newInstance(R.layout.intro_slide_fit));

       // The payment slide is added only when the stored app mode is 1 and the trial has not
       // started; otherwise the pager has four slides.
       if (AppPreferencesHelper.getInstance().getAppMode() == 1 && TrialManager.isTrialNotStarted()) {
           addSlide(IntroSlide.newInstance(R.layout.intro_slide_payment));
        }

        addSlide(IntroSlide.newInstance(R.layout.intro_slide_begin));

        showSkipButton(false);

        // The intro is marked seen as soon as it is created, not when Done is pressed, so leaving
        // part-way still counts as seen.
        AppPreferencesHelper.getInstance().setIntroSeen(true);
    }

    /**
     * This empty override ignores back presses so the user cannot leave the intro that way.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        RouterUtils.navigateToMain();
    }

}
