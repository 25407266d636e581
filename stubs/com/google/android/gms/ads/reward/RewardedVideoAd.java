package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's rewarded video ad (ads can't be served here); MobileAds hands out the
 * one implementation.
 */
public interface RewardedVideoAd {

    String getUserId();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    boolean isLoaded();

    void loadAd(String adUnitId, AdRequest request);

    void show();

    void destroy(Context context);
}
