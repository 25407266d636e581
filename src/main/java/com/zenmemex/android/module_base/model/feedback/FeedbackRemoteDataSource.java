package com.zenmemex.android.module_base.model.feedback;

import android.support.annotation.NonNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.ApiService;

/**
 * POST /feedback with the stored access token. A failure is logged and passed on as
 * onDataNotAvailable.
 */
public class FeedbackRemoteDataSource implements FeedbackDataSource {

    private static FeedbackRemoteDataSource INSTANCE;

    private FeedbackRemoteDataSource() {
    }

    public static FeedbackRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FeedbackRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void addFeedback(@NonNull Feedback feedback, @NonNull final LoadFeedbackDataCallback callback) {
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .addFeedback(AppPreferencesHelper.getInstance().getAccessToken(),
                        feedback.getUserName(), feedback.getContact(), feedback.getMessage())
                .compose(Transformer.<Feedback>switchSchedulers())
                .subscribe(new DataObserver<Feedback>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Feedback", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(Feedback data) {
                        callback.onFeedbackDataCallback(data);
                    }
                });
    }
}
