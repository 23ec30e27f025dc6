/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback, which is not served: the
 * events of a shown full-screen ad; none is ever shown here.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
