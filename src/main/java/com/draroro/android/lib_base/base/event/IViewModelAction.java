package com.draroro.android.lib_base.base.event;

import android.arch.lifecycle.LiveData;

/**
 * A view model that asks its screen for actions (a message, finish, finish with RESULT_OK); the
 * event base classes observe these.
 */
public interface IViewModelAction {

    LiveData<BaseActionEvent> getActionLiveData();
}
