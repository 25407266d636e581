package com.draroro.android.lib_base.base.event;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Base view model of the event screens: holds the navigator the screen sets and the actions it
 * asks the screen for.
 *
 * @param <N> the navigator the screen implements
 */
public abstract class BaseViewModel<N> extends ViewModel implements IViewModelAction {

    private final MutableLiveData<BaseActionEvent> actionLiveData = new MutableLiveData<>();

    private WeakReference<N> mNavigator;

    public N getNavigator() {
        return mNavigator == null ? null : mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    @Override
    public LiveData<BaseActionEvent> getActionLiveData() {
        return actionLiveData;
    }
}
