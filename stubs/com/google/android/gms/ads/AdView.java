/*
 * Stand-in for com.google.android.gms.ads.AdView, which is not served: the banner view, a plain
 * view in which no ad ever fills (see BaseAdView).
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
