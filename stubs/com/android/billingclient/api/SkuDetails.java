/*
 * Stand-in for com.android.billingclient.api.SkuDetails, which is not served: a product as the
 * billing stand-in describes it; with no store to ask, its prices are empty.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getIntroductoryPrice() {
        return "";
    }

    public String getOriginalPrice() {
        return "";
    }

    public String getPrice() {
        return "";
    }

    public String getSku() {
        return sku;
    }
}
