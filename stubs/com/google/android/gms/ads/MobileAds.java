package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Stand-in for the ads SDK's entry point (ads can't be served here): hands out a rewarded video ad
 * whose every load answers "no fill" to its listener, on the main thread, as the SDK answers when
 * it has no ad.
 */
public final class MobileAds {

    private static RewardedVideoAd rewardedVideoAd;

    private MobileAds() {
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new NoFillRewardedVideoAd();
        }
        return rewardedVideoAd;
    }

    private static final class NoFillRewardedVideoAd implements RewardedVideoAd {

        private final Handler mainThread = new Handler(Looper.getMainLooper());

        private RewardedVideoAdListener listener;

        @Override
        public String getUserId() {
            return null;
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isLoaded() {
            return false;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            mainThread.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }

        @Override
        public void show() {
            // nothing is loaded, so there is nothing to show
        }

        @Override
        public void destroy(Context context) {
            listener = null;
        }
    }
}
