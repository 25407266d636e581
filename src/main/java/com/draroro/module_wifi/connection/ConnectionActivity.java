package com.draroro.module_wifi.connection;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.ActivityConnectionBinding;
import com.draroro.module_wifi.dialog.LowRatingDialogFragment;
import com.draroro.module_wifi.worker.RatingUploadWorker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.List;

/**
 * Details : Connection
 */
public class ConnectionActivity extends BaseActivity<ActivityConnectionBinding,ConnectionViewModel> implements ConnectionNavigator, RewardedVideoAdListener {

    /**
     * Held per instance, so each screen keeps its own value. It is set by the
     * SSID lookup in initView and read by submitRating, where null or -1 means no usable id.
     */
    private Long connectionId;
    private String ssid;
    private String mac;
    private float rating;

    private LowRatingDialogFragment lowRatingDialog;

    private RewardedVideoAd rewardedVideoAd;

    /**
     * Runs only when ads are enabled. Debug builds register test devices on the request.
     */
    private void loadBannerAd() {
        if (AppPreferencesHelper.getInstance().isAdsEnabled()) {
            AdView adView = getViewDataBinding().adView;
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            if (BaseApp.isDebug) {
                adBuilder.addTestDevice("4BA5B94D894CA46326584F98473B3847")
                        .addTestDevice("8F73E3F0D62284E949A91B47C3F1FE2E")
                        .addTestDevice("8ECC65E3B85BA414A9B15A6AEEF99080")
                        .addTestDevice("A444320853F88DF7916F4F2D533F4B27")
                        .addTestDevice("31A269405AFE6502241634E11A3D2B2F");

            }

            AdRequest adRequest = adBuilder.build();
            adView.loadAd(adRequest);
        }
    }

    // Use this for rewarded video ad
    private void loadRewardedAd() {
        LogUtil.i("Reward", "loaded...");
        // The listener is attached before loadAd, so onRewardedVideoAdLoaded reaches this
        // activity, which shows the ad immediately.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        LogUtil.i("Reward", rewardedVideoAd.getUserId() + "");

        rewardedVideoAd.setRewardedVideoAdListener(this);

        // An ad that is already loaded is not requested again.
        if (!rewardedVideoAd.isLoaded()) {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            if (BaseApp.isDebug) {
                adBuilder.addTestDevice("4BA5B94D894CA46326584F98473B3847")
                        .addTestDevice("8F73E3F0D62284E949A91B47C3F1FE2E")
                        .addTestDevice("8ECC65E3B85BA414A9B15A6AEEF99080")
                        .addTestDevice("31A269405AFE6502241634E11A3D2B2F")
                        .addTestDevice("A444320853F88DF7916F4F2D533F4B27");
            }

            AdRequest adRequest = adBuilder.build();

            rewardedVideoAd.loadAd(getString(R.string.ad_unit_id_wifi_connection), adRequest);
        }
    }

    // If rating is below 3, show low rating dialog
    private void showRatingDialog() {
        // For example, a rating of 2.5 opens the dialog with the ssid and mac, while 3.0 goes
        // straight to the main screen.
        if (rating < 3) {
            lowRatingDialog =  LowRatingDialogFragment.newInstance(ssid, mac);
            lowRatingDialog.show(getSupportFragmentManager(), LowRatingDialogFragment.class.getCanonicalName());
        }
        else {
            RouterUtils.navigateToMain();
        }
    }

    /**
     * A rating of 0 means no star was chosen and is rejected before any id check or network call.
     */
    @Override
    public void submitRating() {
        final RatingBar averageRatingBar = getViewDataBinding().averageRatingBar;
        final RatingBar userRatingBar = getViewDataBinding().userRatingBar;
        rating = userRatingBar.getRating();

        if (rating == 0) {
            ToastUtils.showShort(getString(R.string.connection_zero_star));
            return;
        }

        LogUtil.d("ConnectionActivity", "id: " + connectionId + ", ssid: " + ssid + ", mac" + mac);

        // The null check runs first, so unboxing for the -1 comparison cannot throw.
        if (connectionId != null && connectionId != -1 && ssid != null && mac != null) {
            SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(),
                    ChurDatabase.getInstance(getApplicationContext()).ssidDao());
            SSIDRepository ssidRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);

            ssidRepository.rateNetworkById(connectionId.toString(), rating, new SSIDDataSource.LoadSSIDDataCallback() {
                @Override
                public void onSSIDLoaded(SSID ssid) {
                    ToastUtils.showShort(getString(R.string.connection_rate_submit));
                    // Unlike the initial load, ratingAverage is parsed without a null check, so
                    // the response must carry a numeric value.
                    averageRatingBar.setRating(Float.parseFloat(ssid.getRatingAverae()));
                    // Prevent multiple rating
                    final Button submitButton = getViewDataBinding().submitButton;
                    submitButton.setEnabled(false);
                    submitButton.setBackground(getResources().getDrawable(R.drawable.selector_round_btn_grey));
                    userRatingBar.setIsIndicator(true);

                    showRatingDialog();
                }

                @Override
                public void onDataNotAvailable() {
                    // Submitting later
                    Data inputData = new Data.Builder()
                            .putLong("id", connectionId)
                            .putFloat("rating", rating)
                            .build();

                    // Requiring a connected network holds the work until connectivity returns.
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();

                    OneTimeWorkRequest ratingUploadWork = new OneTimeWorkRequest.Builder(RatingUploadWorker.class)
                            .setInputData(inputData)
                            .setConstraints(constraints)
                            .build();

                    WorkManager.getInstance().enqueue(ratingUploadWork);

                    ToastUtils.showShort(getString(R.string.connection_rate_submit_later));

                    // Prevent multiple rating
                    final Button submitButton = getViewDataBinding().submitButton;
                    submitButton.setEnabled(false);
                    submitButton.setBackground(getResources().getDrawable(R.drawable.selector_round_btn_grey));
                    userRatingBar.setIsIndicator(true);

                    // Both paths disable the rating controls and then route the same way, whether
                    // the rating was sent now or queued.
                    showRatingDialog();
                }
            });
        }
        else {
            ToastUtils.showShort(R.string.connection_invalid_id);
        }
    }

    @Override
    public ConnectionViewModel createViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();

        ConnectionViewModel userViewModel = new ConnectionViewModel(appPreferencesHelper, this);
        userViewModel.setNavigator(this);

        return userViewModel;
    }

    @Override
    public int getBindingVariable() {
        return com.draroro.module_wifi.BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_connection;
    }

    @Override
    protected void initView() {
        // The "ssid" and "mac" extras are required, because replace is called on them directly.
        // Quotes are stripped, so "\"Home\"" becomes Home, the form used for the name lookup and
        // the low-rating dialog.
        ssid = getIntent().getStringExtra("ssid").replace("\"", "");
        mac = getIntent().getStringExtra("mac").replace("\"", "");
        LogUtil.d("ConnectionActivity", ssid + ", " + mac);

        if (AppPreferencesHelper.getInstance().isAdsEnabled()) {
            loadBannerAd();
            loadRewardedAd();
        }

        // The extra section stays hidden on this screen.
        getViewDataBinding().extraLayout.setVisibility(View.GONE);

        // Try to retrieve ssid data
        getViewDataBinding().ssidTextView.setText(ssid);

        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(new AppExecutors(),
                ChurDatabase.getInstance(getApplicationContext()).ssidDao());
        SSIDRepository ssidRepository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);

        // If no network matches the name, the user is sent to the main screen. Otherwise only the
        // first result is used, so a non-empty list is expected.
        ssidRepository.findSSIDByName(ssid, new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onDataNotAvailable() {
                RouterUtils.navigateToMain();
            }

            @Override
            public void onSSIDsLoaded(List<SSID> ssids) {
                final SSID ssid = ssids.get(0);

                // View updates are posted to the UI thread because the callback may arrive on
                // another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView pingTextView = getViewDataBinding().pingTextView;
                        TextView downloadTextView = getViewDataBinding().downloadTextView;
                        TextView uploadTextView = getViewDataBinding().uploadTextView;
                        RatingBar averageRatingBar = getViewDataBinding().averageRatingBar;

                        // Kept for use when a rating is submitted
                        connectionId = ssid.getId();

                        // Each metric is set only when present; otherwise the layout's default
                        // text stays.
                        if (ssid.getNetworkSpeed() != null) {
                            downloadTextView.setText(ssid.getNetworkSpeed());
                        }

                        if (ssid.getUploadSpeed() != null) {
                            uploadTextView.setText(ssid.getUploadSpeed());
                        }

                        if (ssid.getPing() != null) {
                            pingTextView.setText(ssid.getPing());
                        }

                        if (ssid.getRatingAverae() != null) averageRatingBar.setRating(Float.parseFloat(ssid.getRatingAverae()));
                    }
                });


            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here, while the fragment manager still holds the dialog, keeps the dialog from
        // outliving the activity.
        if (lowRatingDialog != null) {
            lowRatingDialog.dismissAllowingStateLoss();
        }
        lowRatingDialog = null;
        super.onDestroy();
        if (rewardedVideoAd != null) {
            rewardedVideoAd.setRewardedVideoAdListener(null);
            rewardedVideoAd.destroy(this);
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        LogUtil.i("ConnectionActivity", "Reward: " + reward.getAmount());
        ToastUtils.showLong("Congratulations! You get your loyalty points reward.");

        // The ad is destroyed once the reward is granted.
        rewardedVideoAd.destroy(this);
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        LogUtil.i("Reward", i + "");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A loaded ad is shown at once.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
        LogUtil.i("ConnectionActivity", "Reward loaded...");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        LogUtil.i("ConnectionActivity", "Reward opened...");
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void closeScreen() {
        finish();
    }


}
