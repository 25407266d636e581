package com.zenmemex.android.module_base.model.feedback;

import android.support.annotation.NonNull;

/**
 * Sends a user's feedback.
 */
public interface FeedbackDataSource {

    interface LoadFeedbackDataCallback {

        void onFeedbackDataCallback(Feedback feedback);

        void onDataNotAvailable();
    }

    void addFeedback(@NonNull Feedback feedback, @NonNull LoadFeedbackDataCallback callback);
}
