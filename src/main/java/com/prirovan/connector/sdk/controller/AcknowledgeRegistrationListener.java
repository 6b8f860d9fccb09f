package com.prirovan.connector.sdk.controller;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import billing.InitRegisterPurchaseCallback;

/**
 * After a purchase found at start has been acknowledged, registers it with the backend; a failed
 * acknowledgement counts as a failed registration.
 */
public class AcknowledgeRegistrationListener implements AcknowledgePurchaseResponseListener {

    public final PurchaseManager manager;
    public final Purchase purchase;
    public final String assignedUserId;
    public final InitRegisterPurchaseCallback registerCallback;

    public AcknowledgeRegistrationListener(PurchaseManager manager, Purchase purchase, String assignedUserId,
                                           InitRegisterPurchaseCallback registerCallback) {
        this.manager = manager;
        this.purchase = purchase;
        this.assignedUserId = assignedUserId;
        this.registerCallback = registerCallback;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            manager.initTracker.onPurchaseAcknowledged(purchase);
            manager.registerPurchaseForUser(purchase.getOriginalJson(), purchase.getSignature(), purchase.getSku(),
                    assignedUserId, registerCallback);
        } else {
            registerCallback.onFailure(new Exception("Acknowledging the purchase failed with response code "
                    + billingResult.getResponseCode()));
        }
    }
}
