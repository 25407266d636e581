package com.draroro.app.android.generated.callback;

/**
 * Forwards a checked change to the shared listener along with the fixed source id, so one listener
 * can serve many switches.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // callback arguments
    final int mSourceId;
    final OnCheckedChangeListener.Listener mListener;
    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
    // callback lambda interface
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
