// Stands in for the Google Play Billing Library 1.x class com.android.billingclient.api.SkuDetailsParams
// (not served by any registry here). Only its builder's setters exist, and they keep nothing.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    private SkuDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }
    }
}
