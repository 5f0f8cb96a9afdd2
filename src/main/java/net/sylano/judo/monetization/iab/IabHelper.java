/*
 * Wraps a Play Billing client for one-off in-app purchases. The constructor builds the client,
 * sends its purchase updates to a single pending BuyListener, and starts the connection whose
 * result sets the setup flag. purchaseSku launches a flow only once setup is true and otherwise
 * reports failure at once. The listener stored before launch hears the outcome later through the
 * purchases-updated callback, or at once if the launch itself is refused. hasBeenPurchased queries
 * owned in-app purchases and compares their SKUs with the one asked for.
 */
package net.sylano.judo.monetization.iab;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.sylano.judo.R;
import net.sylano.judo.monetization.BuyListener;

public class IabHelper {
    private BillingClient mBillingClient;
    /**
     * Billing response code for an item the user already owns. The update callback and purchaseSku
     * both turn it into user feedback instead of a plain failure.
     */
    private final static int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

    /**
     * Is setup done?
     */
    private boolean setup = false;

    /**
     * Listener waiting for the result of a launched billing flow
     */
    private BuyListener mPendingBuyListener;

    public IabHelper(Context context) {
        mBillingClient = BillingClient.newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
                        // The listener is taken and cleared before dispatch, so each launched flow
                        // reports at most once. An update that arrives with no pending listener is
                        // dropped.
                        BuyListener buyListener = mPendingBuyListener;
                        mPendingBuyListener = null;
                        if (buyListener == null) {
                            return;
                        }
                        // Success needs an OK code and at least one purchase. An OK with a null or
                        // empty list falls through to purchaseFailed.
                        if (responseCode == BillingClient.BillingResponse.OK
                                && purchases != null && !purchases.isEmpty()) {
                            buyListener.purchaseSuccess();
                        } else if (responseCode == BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
                            buyListener.provideUserFeedback(R.string.iab_attempt_already_donated);
                        } else {
                            buyListener.purchaseFailed();
                        }
                    }
                }).build();

        // The connection completes asynchronously. Until onBillingSetupFinished reports OK, setup
        // stays false and purchaseSku fails at once. A disconnect clears the flag again.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int billingResponseCode) {
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    setup = true;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                setup = false;
            }
        });
    }

    /**
     * Starts an in-app purchase of sku from activity. Every path reports to buyListener, either
     * immediately or later via onPurchasesUpdated.
     */
    public void purchaseSku(Activity activity, BuyListener buyListener, String sku) {

        if (setup) {
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                    .setSku(sku)
                    .setType(BillingClient.SkuType.INAPP);
            // The listener is stored before launching so the update callback can find it. It is
            // cleared again on a non-OK launch code so that no later update reports the same
            // attempt a second time.
            mPendingBuyListener = buyListener;
            int responseCode = mBillingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build());
            if (BillingClient.BillingResponse.OK != responseCode) {
                mPendingBuyListener = null;
                if (BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED == responseCode) {
                    buyListener.provideUserFeedback(R.string.iab_attempt_already_donated);
                } else {
                    buyListener.purchaseFailed();
                }
            }
        } else {
            buyListener.purchaseFailed();
        }
    }

    /**
     * Collects the SKU of each in-app purchase returned by queryPurchases, in list order. An
     * interrupted wait yields an empty list.
     */
    protected ArrayList<String> getPurchases() {
        final ArrayList<String> ownedItems = new ArrayList<String>();
        final CountDownLatch countDownLatch = new CountDownLatch(0);

        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> skuList = new ArrayList<String>() {{
                        add("donate_code");
                        add("kata_nage_waza_ura");
                        add("kata_kaeshi");
                        add("kata_gonosen");
                        add("kata_kime");
                        add("kata_itsutsu");
                        add("donate_beer");
                        add("donate_gi");
                        add("kata_ju");
                        add("kata_nage");
                        add("kata_koshiki");
                        add("donate_coffee");
                        add("kata_go");
                        add("kata_katame");
                }};

                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP);

                Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                List<Purchase> ownedItemsPurchaseList = purchasesResult.getPurchasesList();
                for (Purchase purchase : ownedItemsPurchaseList) {
                    ownedItems.add(purchase.getSku());
                    countDownLatch.countDown();
                }
            }
        }).run();

        try {
            countDownLatch.await();
            return ownedItems;
        } catch (InterruptedException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Scans the owned SKUs with equals and returns true at the first match, false when none
     * matches or the list is empty.
     */
    public boolean hasBeenPurchased(String sku) {
        ArrayList<String> fetchedSkus = getPurchases();
        if (fetchedSkus == null)
            return false;
        for (int i = 0; i < fetchedSkus.size(); i++) {
            if (fetchedSkus.get(i).equals(sku)) {
                return true;
            }
        }
        return false;
    }
}
