/*
 * Stand-in for com.google.android.gms.ads.AdRequest, which is not served: a request carries no
 * targeting, since no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
