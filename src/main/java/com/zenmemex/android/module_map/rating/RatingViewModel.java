/*
 * Rating-screen view model typed on AppPreferencesHelper and RatingNavigator; all construction is
 * delegated to BaseViewModel.
 */
package com.zenmemex.android.module_map.rating;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class RatingViewModel extends BaseViewModel<AppPreferencesHelper, RatingNavigator> {
    public RatingViewModel(AppPreferencesHelper model, Context context) {
        super(model, context);
    }
}
