/*
 * Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener, which is
 * not served: told when MobileAds.initialize is done.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
