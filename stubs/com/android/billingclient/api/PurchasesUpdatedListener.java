// Stands in for the Google Play Billing Library 1.x interface
// com.android.billingclient.api.PurchasesUpdatedListener (not served by any registry here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
