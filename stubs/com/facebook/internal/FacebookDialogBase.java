package com.facebook.internal;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK's dialog base (the SDK can't be used here): a dialog shown from an
 * activity that hands the content to the subclass.
 */
public abstract class FacebookDialogBase<CONTENT, RESULT> {

    private final Activity activity;

    protected FacebookDialogBase(Activity activity) {
        this.activity = activity;
    }

    protected Activity getActivityContext() {
        return activity;
    }

    public void show(CONTENT content) {
        showImpl(content);
    }

    protected abstract void showImpl(CONTENT content);
}
