/*
 * Single-value enum emitted where only the event matters, not a payload.
 */
package com.draroro.app.android.rx;

public enum Irrelevant {
    INSTANCE
}
