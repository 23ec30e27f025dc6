/*
 * Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing 4), which is
 * not served: hears the products the user owns.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
