package com.draroro.app.android.leaderboard;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;

/**
 * View model of the leaderboard screen.
 */
public class LeaderBoardViewModel extends BaseViewModel<AppPreferencesHelper, LeaderBoardNavigator> {

    public LeaderBoardViewModel(AppPreferencesHelper appPreferencesHelper) {
        super(appPreferencesHelper, SchedulerProvider.getInstance());
    }
}
