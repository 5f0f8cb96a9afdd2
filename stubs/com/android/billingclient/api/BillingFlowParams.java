// Stands in for the Google Play Billing Library 1.x class com.android.billingclient.api.BillingFlowParams
// (not served by any registry here). The stand-in refuses every launch, so the builder keeps nothing.
package com.android.billingclient.api;

public class BillingFlowParams {
    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
