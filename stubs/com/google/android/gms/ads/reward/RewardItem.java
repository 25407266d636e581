package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ads SDK's reward of a watched video (ads can't be served here).
 */
public interface RewardItem {

    int getAmount();
}
