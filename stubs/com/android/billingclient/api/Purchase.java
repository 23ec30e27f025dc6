/*
 * Stand-in for com.android.billingclient.api.Purchase, which is not served: a purchase of one
 * product, made only by a test (BillingClient.setPurchasesForTest); it is PURCHASED (1) and
 * unacknowledged until BillingClient.acknowledgePurchase.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;
    boolean acknowledged;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getOrderId() {
        return "test-order-" + sku;
    }

    public int getPurchaseState() {
        return 1;
    }

    public String getPurchaseToken() {
        return "test-token-" + sku;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
