/*
 * Serves as the callback of a product-details query for one SKU. It checks the query result, takes
 * the returned details and launches the billing flow on the given activity through the billing
 * manager's client. Each of the three ways it can stop reports to the manager's error listener,
 * with false as the last argument every time.
 */
package com.prirovan.connector.sdk.controller;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Starts the store's purchase flow once the details of the product to buy have arrived; every
 * failure goes to the billing error listener.
 */
public class PurchaseFlowSkuDetailsListener implements SkuDetailsResponseListener {

    public final BillingManager billingManager;
    public final String sku;
    public final Activity activity;

    public PurchaseFlowSkuDetailsListener(BillingManager billingManager, String sku, Activity activity) {
        this.billingManager = billingManager;
        this.sku = sku;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            billingManager.errorListener.onBillingError(PurchaseController.ERROR_CODE_QUERY_PRODUCT_FAILED,
                    "Querying " + sku + " failed: " + billingResult.getDebugMessage(), false);
            return;
        }
        // An OK response code does not by itself guarantee details, so a null or empty list is
        // reported under its own error code.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            billingManager.errorListener.onBillingError(PurchaseController.ERROR_CODE_NO_PRODUCTS,
                    "No product " + sku + " in the store", false);
            return;
        }
        // Only the first details entry is used; any further entries are ignored.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.get(0))
                .build();
        BillingResult result = billingManager.billingClient.launchBillingFlow(activity, params);
        // Here the store's own response code is passed on, unlike the two earlier errors, which
        // use the controller's constants.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            billingManager.errorListener.onBillingError(result.getResponseCode(),
                    "Purchase flow of " + sku + " could not start: " + result.getDebugMessage(), false);
        }
    }
}
