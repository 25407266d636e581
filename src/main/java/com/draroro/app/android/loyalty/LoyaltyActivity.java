package com.draroro.app.android.loyalty;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.dialog.ShareDialog;
import com.draroro.app.android.fit.FitManager;
import com.draroro.app.android.leaderboard.LeaderBoardActivity;
import com.draroro.app.android.loyalty.databinding.ActivityLoyaltyBinding;
import com.draroro.app.android.popup.LoyaltyDialogActivity;
import com.draroro.app.android.transfer.TransferPointsActivity;
import com.zenmemex.android.module_base.model.auth.User;

/**
 * Loyalty screen, opened by the drawer's Loyalty item: the member card, the ways to earn points,
 * each explained by the loyalty pop-up, the invite sheet, and a bottom bar to the leaderboard and
 * the points transfer.
 */
@Route(path = RouterUtils.Activity_Loyalty)
public class LoyaltyActivity extends BaseActivity<ActivityLoyaltyBinding, LoyaltyViewModel> implements LoyaltyNavigator {

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loyalty;
    }

    private LoyaltyViewModel viewModel;

    @Override
    public LoyaltyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new LoyaltyViewModel(AppPreferencesHelper.getInstance());
            viewModel.setNavigator(this);
        }
        return viewModel;
    }

    @Override
    protected void setUp() {
        getViewModel().loadUser();
        getViewDataBinding().nbvLoyaltyBottom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.nav_leader_board) {
                    startActivity(new Intent(LoyaltyActivity.this, LeaderBoardActivity.class));
                } else if (item.getItemId() == R.id.nav_transfer_points) {
                    startActivity(new Intent(LoyaltyActivity.this, TransferPointsActivity.class));
                }
                return item.getItemId() == R.id.nav_loyalty_home;
            }
        });
    }

    @Override
    public void showUser(User user) {
        getViewDataBinding().loyaltyCard.setUser(user);
        getViewDataBinding().loyaltyCard.tvName.setText(user.getFirstName());
        getViewDataBinding().loyaltyCard.tvId.setText(String.valueOf(user.getId()));
    }

    @Override
    public void openLoyaltyDialog(String type) {
        startActivity(new Intent(this, LoyaltyDialogActivity.class).putExtra("type", type));
    }

    @Override
    public void openInviteSheet() {
        ShareDialog.newInstance().show(getSupportFragmentManager(), "invite");
    }

    @Override
    public void openLoyaltyHome() {
        getViewDataBinding().nbvLoyaltyBottom.setSelectedItemId(R.id.nav_loyalty_home);
    }

    @Override
    public void enableStepTracking() {
        FitManager.enableFitTracking(this);
    }
}
