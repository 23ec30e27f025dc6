/*
 * Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener, which is not
 * served: told how acknowledging a purchase ended.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
