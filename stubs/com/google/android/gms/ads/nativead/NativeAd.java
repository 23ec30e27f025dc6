/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd, which is not served: no native ad
 * ever fills, so none is ever made.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
