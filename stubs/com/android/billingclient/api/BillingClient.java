// Stand-in for Google Play Billing's client (com.android.billingclient.api.BillingClient): connects at once and answers "not purchased":
// no purchases, no products, and no purchase flow. Only a test's own call (setPurchasesForTest, setSkuDetailsForTest) sets what it answers.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final String TAG = "BillingClientStandIn";

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static final List<SkuDetails> testSkuDetails = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For tests only: the purchases that the purchase queries answer from now on (none by default). */
    public static synchronized void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    /** For tests only: the product details that the product queries answer from now on (none by default). */
    public static synchronized void setSkuDetailsForTest(List<SkuDetails> skuDetails) {
        testSkuDetails.clear();
        if (skuDetails != null) {
            testSkuDetails.addAll(skuDetails);
        }
    }

    /**
     * The type is ignored, so in-app and subscription queries answer the same test list; the real
     * client answers only the purchases of the type asked for.
     */
    static synchronized List<Purchase> purchases(String skuType) {
        return new ArrayList<>(testPurchases);
    }

    static synchronized List<SkuDetails> skuDetails(SkuDetailsParams params) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : testSkuDetails) {
            if (params.getSkusList() == null || params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        return found;
    }

    static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /**
     * Connects at once and calls back on the caller's thread before returning, where the real
     * client binds to the Play service and calls back later; onBillingServiceDisconnected is never
     * called here.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (this) {
            ready = true;
        }
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public synchronized void endConnection() {
        ready = false;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases(skuType));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases(skuType));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = skuDetails(params);
        if (found.isEmpty()) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.ITEM_UNAVAILABLE, "stand-in: no products"), found);
        } else {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
        }
    }

    /** No purchase flow is shown and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.d(TAG, "launchBillingFlow " + (params.getSkuDetails() != null ? params.getSkuDetails().getSku() : null) + ": unavailable");
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "stand-in: no purchase flow");
    }

    /**
     * Answers OK for any token, where the real client asks Google Play.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener and without enablePendingPurchases, where the real builder
         * throws IllegalArgumentException for either.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
