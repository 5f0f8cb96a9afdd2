// Stands in for the Google Play Billing Library 1.x class com.android.billingclient.api.BillingClient
// (not served by any registry here). A plain stand-in for the billing service that answers unpaid:
// setup finishes as unavailable, nothing is owned, and every launch is refused.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class BillingClient {

    /**
     * Response codes, as the library numbers them.
     */
    public interface BillingResponse {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    /**
     * Product types.
     */
    public interface SkuType {
        String INAPP = "inapp";
    }

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Answers at once that billing is unavailable.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResponse.BILLING_UNAVAILABLE);
    }

    /**
     * Refuses the launch; no purchase update follows.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResponse.BILLING_UNAVAILABLE;
    }

    /**
     * Nothing is ever owned.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<Purchase>());
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * The stand-in never reports purchase updates, so the listener is not kept.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
