package com.prirovan.connector.sdk.controller;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.PurchaseIdentity;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import billing.PurchasePreferences;

/**
 * The connection to the store's billing: reports the connection to the init listener and starts
 * the synchronization of the store's purchases with the backend once connected, reads the user's
 * subscriptions, acknowledges purchases, and registers a purchase the user has just made.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public BillingClient billingClient;
    public final Context context;
    public final PurchasePreferences preferences;
    public final InitInAppPurchasesListener initListener;
    public final BillingErrorListener errorListener;

    /**
     * Set by the purchase manager built on this billing manager.
     */
    public PurchaseManager purchaseManager;

    public final BillingClientStateListener connectionListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            int responseCode = billingResult.getResponseCode();
            C1Logger.verbose("[BillingManager] setup finished with " + responseCode);
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                if (initListener != null) {
                    initListener.onPurchaseServiceConnected();
                }
                PurchaseController controller = purchaseManager == null ? null : purchaseManager.connector.getPurchaseController();
                if (controller != null) {
                    controller.initPurchases();
                }
            } else {
                errorListener.onBillingError(PurchaseController.ERROR_CODE_BILLING_START_FAILED,
                        "Billing setup failed: " + billingResult.getDebugMessage(), false);
                if (initListener != null) {
                    initListener.onFailure(new Exception("Billing setup failed with response code " + responseCode));
                }
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            C1Logger.verbose("[BillingManager] billing service disconnected");
            if (initListener instanceof InitInAppPurchasesListener3) {
                ((InitInAppPurchasesListener3) initListener).onPurchaseServiceDisconnected();
            }
        }
    };

    public BillingManager(Context context, PurchasePreferences preferences, InitInAppPurchasesListener initListener,
                          BillingErrorListener errorListener) {
        this.context = context;
        this.preferences = preferences;
        this.initListener = initListener;
        this.errorListener = errorListener;
    }

    public boolean isBillingAvailable() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * The user's subscriptions the store reports; empty when billing is not connected. With
     * activeOnly, purchases still pending are left out.
     */
    public List<Purchase> getPurchases(boolean activeOnly) {
        List<Purchase> purchases = new ArrayList<>();
        if (!isBillingAvailable()) {
            return purchases;
        }
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || result.getPurchasesList() == null) {
            C1Logger.verbose("[BillingManager] purchases query failed with " + result.getResponseCode());
            return purchases;
        }
        for (Purchase purchase : result.getPurchasesList()) {
            if (!activeOnly || purchase.getPurchaseToken() != null) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    public void acknowledgePurchase(Purchase purchase, AcknowledgePurchaseResponseListener listener) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params, listener);
    }

    /**
     * A purchase the user has just made: acknowledged, then registered with the backend for the
     * signed-in user (if any); the result handler hears of the outcome.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            errorListener.onBillingError(responseCode, "Purchase failed: " + billingResult.getDebugMessage(), false);
            return;
        }
        for (final Purchase purchase : purchases) {
            if (purchase.isAcknowledged()) {
                registerNewPurchase(purchase);
            } else {
                acknowledgePurchase(purchase, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult result) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            registerNewPurchase(purchase);
                        } else {
                            errorListener.onBillingError(PurchaseController.ERROR_CODE_ACKNOWLEDGE_FAILED,
                                    "Acknowledging the purchase failed: " + result.getDebugMessage(), false);
                        }
                    }
                });
            }
        }
    }

    private void registerNewPurchase(final Purchase purchase) {
        final PurchaseManager manager = purchaseManager;
        final String userId = manager.connector.getUserId();
        manager.registerPurchaseForUser(purchase.getOriginalJson(), purchase.getSignature(), purchase.getSku(), userId,
                new WebServiceCallback<C1ConnectorPurchaseResponse>() {
                    @Override
                    public void onSuccess(ApiResponseStatus status, C1ConnectorPurchaseResponse data) {
                        Set<PurchaseIdentity> registered = preferences.getPurchaseSet(PurchaseController.REGISTERED_PURCHASES);
                        registered.add(new PurchaseIdentity(purchase));
                        preferences.putPurchaseSet(PurchaseController.REGISTERED_PURCHASES, registered);
                        if (manager.resultNotifier != null) {
                            manager.resultNotifier.onPurchaseSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        errorListener.onBillingError(PurchaseController.ERROR_CODE_REGISTER_FAILED,
                                "Registering the purchase failed: " + (e == null ? null : e.getMessage()), true);
                    }

                    @Override
                    public void onCancel() {
                        errorListener.onBillingError(PurchaseController.ERROR_CODE_REGISTER_FAILED,
                                "Registering the purchase was canceled", true);
                    }
                });
    }

    /**
     * Told about billing failures: the code, a message, and whether registering with the backend
     * failed (as opposed to the store).
     */
    public interface BillingErrorListener {
        void onBillingError(int responseCode, String msg, boolean register);
    }
}
