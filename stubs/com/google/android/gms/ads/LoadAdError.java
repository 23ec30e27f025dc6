/*
 * Stand-in for com.google.android.gms.ads.LoadAdError, which is not served: the error that every
 * load reports here, since no ad ever fills (code 3, AdRequest's ERROR_CODE_NO_FILL).
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
