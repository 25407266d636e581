/*
 * Shows a small dialog that describes one loyalty reward task, chosen by the "type" string extra
 * on the launching intent. setupViews fills the title, content, icon and reward text for the walk,
 * invite, share, ad or guide case. createViewModel passes the same extra to the view model, with
 * this activity as its navigator. Only the walk case touches Google Fit. Without step-count
 * access, a button requests that access and then closes the dialog. With access, a recording
 * subscription for cumulative step count starts, and a toast is shown if it fails.
 */
package com.draroro.app.android.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityRoundDialogBinding;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

public class LoyaltyDialogActivity extends BaseActivity<ActivityRoundDialogBinding, LoyaltyDialogViewModel> implements LoyaltyDialogNavigator {
    /**
     * Set by hasFitnessPermission and read later by the permission button's click handler; that
     * listener is attached only after hasFitnessPermission has run, so the field is filled by the
     * time it is clicked.
     */
    private FitnessOptions fitnessOptions;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_round_dialog;
    }

    /**
     * Rebuilds fitnessOptions with the cumulative and delta step-count types on every call. It
     * then reports whether the last signed-in Google account already holds access to both.
     */
    private boolean hasFitnessPermission() {
        fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA).build();

        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
            return false;
        }

        return true;
    }

    @Override
    protected void setupViews() {
        // A touch outside the dialog window finishes the activity.
        setFinishOnTouchOutside(true);
        // Each branch below calls equals on this value directly, so the intent must carry a "type"
        // extra. A value matching none of the five cases leaves the layout's default views as they
        // are.
        String type = getIntent().getStringExtra("type");

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (type.equals("walk")) {
            getViewDataBinding().tvTitle.setText(getString(R.string.loyalty_keep_walking));
            getViewDataBinding().tvContent.setText(R.string.loyalty_walking_content);
            getViewDataBinding().ivIcon.setImageResource(R.drawable.ic_walk_blue);
            getViewDataBinding().tvReward.setText(getText(R.string.loyalty_walking_1));

            // Only the walk task depends on Google Fit, so only this branch shows or hides the
            // permission row.
            if (!hasFitnessPermission()) {
                getViewDataBinding().btnPermission.setVisibility(View.VISIBLE);
                getViewDataBinding().tvPermission.setVisibility(View.VISIBLE);
                getViewDataBinding().tvPermission.setText(getText(R.string.loyalty_no_permission));
                getViewDataBinding().btnPermission.setText(getText(R.string.loyalty_grant_permission));

                getViewDataBinding().btnPermission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks again at click time because access may have changed since
                        // setupViews ran; if access is already held, the click does nothing.
                        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getApplicationContext()), fitnessOptions)) {
                            // Starts the Google sign-in permission flow for the same step-count
                            // options held in fitnessOptions.
                            GoogleSignIn.requestPermissions(
                                    LoyaltyDialogActivity.this,
                                    4097,
                                    GoogleSignIn.getLastSignedInAccount(getApplicationContext()),
                                    fitnessOptions);

                            // The dialog closes as soon as the request is launched rather than
                            // waiting for its outcome.
                            finish();
                        }
                    }
                });
            } else {
                getViewDataBinding().btnPermission.setVisibility(View.GONE);
                getViewDataBinding().tvPermission.setVisibility(View.GONE);

                // With access already held, subscribes the last signed-in account to cumulative
                // step counts so Google Fit keeps recording them; only a failed subscription is
                // reported to the user.
                Fitness.getRecordingClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (!task.isSuccessful()) {
                                    ToastUtils.showToast(getText(R.string.loyalty_fail_subscribe));
                                }
                            }
                        });
            }

        } else if (type.equals("invite")) {
            getViewDataBinding().tvTitle.setText(getString(R.string.loyalty_invite));
            getViewDataBinding().ivIcon.setImageResource(R.drawable.ic_invite_blue);
            getViewDataBinding().tvContent.setText(R.string.loyalty_invite_content);
            getViewDataBinding().tvReward.setText(getText(R.string.loyalty_refer_1));
            getViewDataBinding().btnPermission.setVisibility(View.GONE);
        } else if (type.equals("share")) {
            getViewDataBinding().tvTitle.setText(getString(R.string.loyalty_share_networks));
            getViewDataBinding().tvContent.setText(R.string.loyalty_share_content);
            getViewDataBinding().ivIcon.setImageResource(R.drawable.ic_network_blue);
            getViewDataBinding().tvReward.setText(getText(R.string.loyalty_add_1));
            getViewDataBinding().btnPermission.setVisibility(View.GONE);
            // Share is the only one of the five cases that logs a screen view here, under the
            // loyalty screen.
            RecordAnalytics.logScreen(firebaseAnalytics,"LOYALTY_SCREEN", "SHARE_NETWORK_SCREEN", RecordAnalytics.buildParams(false, false));
        } else if (type.equals("ad")) {
            getViewDataBinding().tvTitle.setText(getString(R.string.loyalty_ad));
            getViewDataBinding().ivIcon.setImageResource(R.drawable.ic_ad_blue);
            getViewDataBinding().tvContent.setText(R.string.loyalty_ad_content);
            getViewDataBinding().tvReward.setText(getText(R.string.loyalty_ad_1));
            getViewDataBinding().btnPermission.setVisibility(View.GONE);
        } else if (type.equals("guide")) {
            getViewDataBinding().tvTitle.setText(getString(R.string.loyalty_welcome_title));
            getViewDataBinding().tvContent.setText(getString(R.string.loyalty_welcome_content));

            // The guide case is a plain welcome message, so the reward row, icon and permission
            // button are all hidden.
            getViewDataBinding().rewardSeparator.setVisibility(View.GONE);
            getViewDataBinding().rewardLabel.setVisibility(View.GONE);
            getViewDataBinding().tvReward.setVisibility(View.GONE);
            getViewDataBinding().ivIcon.setVisibility(View.GONE);
            getViewDataBinding().btnPermission.setVisibility(View.GONE);
        }
    }

    @Override
    public LoyaltyDialogViewModel createViewModel() {
        // The view model gets the shared preferences helper, this activity as navigator, and the
        // same "type" extra that setupViews reads.
        LoyaltyDialogViewModel viewModel = new LoyaltyDialogViewModel(AppPreferencesHelper.getInstance());
        viewModel.setNavigator(this);
        viewModel.setType(getIntent().getStringExtra("type"));
        return viewModel;
    }

}
