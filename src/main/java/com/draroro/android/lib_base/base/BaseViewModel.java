package com.draroro.android.lib_base.base;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.draroro.android.lib_base.schedulers.SchedulerProvider;

import java.lang.ref.WeakReference;

/**
 * Base view model of the data-bound screens: holds the model (a repository or the preferences), the
 * navigator the screen sets, and the loading flag.
 *
 * @param <M> the model the view model works on
 * @param <N> the navigator the screen implements
 */
public abstract class BaseViewModel<M, N> extends BaseObservable {

    private final M mModel;

    private final SchedulerProvider mSchedulerProvider;

    private WeakReference<Context> mContext;

    private WeakReference<N> mNavigator;

    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);

    private boolean mDataAvailable = true;

    public BaseViewModel(M model, SchedulerProvider schedulerProvider) {
        this.mModel = model;
        this.mSchedulerProvider = schedulerProvider;
    }

    public BaseViewModel(M model, Context context) {
        this(model, SchedulerProvider.getInstance());
        this.mContext = new WeakReference<>(context);
    }

    public M getModel() {
        return mModel;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public WeakReference<Context> getContext() {
        return mContext;
    }

    public N getNavigator() {
        return mNavigator == null ? null : mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    /**
     * Called each time the screen holding this view model starts.
     */
    public void onStart() {
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    /**
     * Whether the last load found data to show.
     */
    public boolean isDataAvailable() {
        return mDataAvailable;
    }

    public void setDataAvailable(boolean dataAvailable) {
        mDataAvailable = dataAvailable;
    }
}
