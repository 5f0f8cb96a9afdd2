// Stands in for the Google Play Billing Library 1.x class com.android.billingclient.api.Purchase
// (not served by any registry here). The stand-in owns nothing, so it makes no Purchase.
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {
    public abstract String getSku();

    /**
     * The purchases a query found.
     */
    public static class PurchasesResult {
        private final List<Purchase> mPurchaseList;

        PurchasesResult(List<Purchase> purchasesList) {
            mPurchaseList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchaseList;
        }
    }
}
