// Stands in for the Google Play Billing Library 1.x interface
// com.android.billingclient.api.BillingClientStateListener (not served by any registry here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int billingResponseCode);

    void onBillingServiceDisconnected();
}
