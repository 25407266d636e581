package com.github.paolorotolo.appintro;

/**
 * Small replacement for the AppIntro library (not served): a slide that may hold the user back
 * until it is done.
 */
public interface ISlidePolicy {

    boolean isPolicyRespected();

    void onUserIllegallyRequestedNextPage();
}
