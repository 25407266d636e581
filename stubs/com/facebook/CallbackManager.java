// Stand-in for the Facebook SDK's CallbackManager: holds the sign-in callback; the stand-in signs in
// at once, so no activity result is waited for.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    FacebookCallback<?> callback;

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
