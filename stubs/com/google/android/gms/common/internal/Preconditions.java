package com.google.android.gms.common.internal;

/**
 * Stand-in for the Play services class of this name (not served by Maven Central): only the
 * null check the repositories call.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
