/*
 * Stand-in for com.android.billingclient.api.BillingClient (Play Billing 4), which is not served:
 * it answers as Play would for a user who has paid for nothing. It connects at once, describes
 * each product asked for (with no price), and a purchase flow ends as cancelled by the user
 * (USER_CANCELED, 1), and the user owns nothing. Only a test's own call (setPurchasesForTest) puts a purchase in it.
 * Answers come on the main thread, as Play's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only; nothing in the app calls it. The user pays for these products: a purchase
     * flow for one of them ends OK with its purchase. Each call replaces the last; none clears.
     */
    public static void setPurchasesForTest(String... skus) {
        testPurchases.clear();
        for (String sku : skus) {
            testPurchases.add(new Purchase(sku));
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(0, ""), details));
    }

    /** The products the user owns: none, unless a test has paid for some. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>(testPurchases);
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(0, ""), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getSkus().contains(params.skuDetails.getSku())) {
                post(() -> listener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase)));
                return new BillingResult(0, "");
            }
        }
        post(() -> listener.onPurchasesUpdated(new BillingResult(1, "User canceled."), null));
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        if (responseListener != null) {
            post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(0, "")));
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
