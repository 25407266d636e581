package com.zenmemex.android.module_base.model.feedback;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Feedback goes to the server only.
 */
public class FeedbackRepository implements FeedbackDataSource {

    private static volatile FeedbackRepository INSTANCE = null;

    private final FeedbackDataSource mFeedbackRemoteDataSource;

    private FeedbackRepository(@NonNull FeedbackDataSource feedbackRemoteDataSource) {
        mFeedbackRemoteDataSource = Preconditions.checkNotNull(feedbackRemoteDataSource);
    }

    /**
     * Arguments after the first creation are ignored.
     */
    public static FeedbackRepository getInstance(@NonNull FeedbackDataSource feedbackRemoteDataSource) {
        if (INSTANCE == null) {
            synchronized (FeedbackRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FeedbackRepository(feedbackRemoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void addFeedback(@NonNull Feedback feedback, @NonNull LoadFeedbackDataCallback callback) {
        mFeedbackRemoteDataSource.addFeedback(feedback, callback);
    }
}
