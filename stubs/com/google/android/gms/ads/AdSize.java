/*
 * Stand-in for com.google.android.gms.ads.AdSize, which is not served: an adaptive banner here is
 * the standard banner height, 50 dp, at any width.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(50);
    }

    /** In dp. */
    public int getHeight() {
        return height;
    }
}
