/*
 * Hosts the leaderboard screen through BaseActivity's data-binding setup. It supplies the layout
 * and binding variable id, and puts itself and the support fragment manager into the binding. It
 * also provides a view model built on the shared preferences helper, with this activity as its
 * navigator.
 */
package com.draroro.app.android.leaderboard;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityLeaderBoardBinding;

public class LeaderBoardActivity extends BaseActivity<ActivityLeaderBoardBinding, LeaderBoardViewModel> implements LeaderBoardNavigator {

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_board;
    }

    /**
     * No setup is needed beyond what the binding and view model provide.
     */
    @Override
    protected void setUp() {}

    @Override
    public void setUpBinding(ActivityLeaderBoardBinding binding) {
        // The activity is both the binding's navigator and the view model's navigator, so
        // navigation calls from the layout and from the view model reach the same object.
        binding.setNavigator(this);
        binding.setFragmentManager(getSupportFragmentManager());
    }
    
    @Override
    public LeaderBoardViewModel getViewModel() {
        // Each call builds a fresh view model instance and wires it to this activity before
        // returning it.
        LeaderBoardViewModel vm = new LeaderBoardViewModel(AppPreferencesHelper.getInstance());
        vm.setNavigator(this);
        return vm;
    }
    
}
