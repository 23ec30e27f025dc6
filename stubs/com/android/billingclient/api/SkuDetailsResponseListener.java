/*
 * Stand-in for com.android.billingclient.api.SkuDetailsResponseListener, which is not served: told
 * the details of the products asked for.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
