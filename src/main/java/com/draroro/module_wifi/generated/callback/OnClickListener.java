package com.draroro.module_wifi.generated.callback;

import android.view.View;

/**
 * Forwards a click to the shared listener along with the fixed source id, so one listener can
 * serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    // callback arguments
    final int mSourceId;
    final OnClickListener.Listener mListener;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    // callback lambda interface
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
