/*
 * Stand-in for com.android.billingclient.api.SkuDetailsParams, which is not served: the products
 * to describe (their type is not looked at).
 */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skus;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            skus = skusList;
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus);
        }
    }
}
