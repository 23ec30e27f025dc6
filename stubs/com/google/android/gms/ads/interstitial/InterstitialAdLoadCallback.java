/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback, which is not
 * served: told how an interstitial load ended; here it always fails.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
