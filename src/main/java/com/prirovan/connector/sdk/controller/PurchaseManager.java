/*
 * Sits between the billing side and the backend web service. The constructor links this instance
 * into the billing manager. The register and assign methods read ids and settings from the
 * connector and pass each request, with the caller's callback, to the web service.
 * registerPurchaseForUser reads both the order id and the token from the store's JSON, while
 * registerPurchase reads only the order id and uses the token passed in. initStarted, initTracker,
 * assignCallbackHelper and purchaseCount are public mutable fields that this class never locks.
 */
package com.prirovan.connector.sdk.controller;

import com.android.billingclient.api.Purchase;
import com.prirovan.connector.sdk.C1Connector;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.PurchaseIdentity;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import billing.PurchasePreferences;
import billing.PurchaseResultNotifier;

/**
 * Registers the store's purchases with the backend and assigns them to users; keeps the state of
 * the purchase synchronization that runs when in-app purchases start.
 */
public class PurchaseManager {

    public final C1Connector connector;
    public final BillingManager billingManager;
    public final PurchasePreferences preferences;
    public final InitInAppPurchasesListener initListener;
    public final PurchaseResultNotifier resultNotifier;

    public boolean initStarted;
    public InitPurchasesTracker initTracker;
    public AssignedPurchasesCallbackHelper assignCallbackHelper;
    public int purchaseCount;

    public PurchaseManager(C1Connector connector, BillingManager billingManager, PurchasePreferences preferences,
                           InitInAppPurchasesListener initListener, PurchaseResultNotifier resultNotifier) {
        this.connector = connector;
        this.billingManager = billingManager;
        this.preferences = preferences;
        this.initListener = initListener;
        this.resultNotifier = resultNotifier;
        // Links back so the billing manager can reach this instance; each new manager overwrites
        // the link, so the last one built wins.
        billingManager.purchaseManager = this;
    }

    /**
     * The purchases not in the given set, as a list the caller may extend.
     */
    public List<Purchase> findMissingPurchases(List<Purchase> purchases, Set<PurchaseIdentity> known) {
        // A purchase counts as known when a PurchaseIdentity built from it equals one in the set.
        // Input order is kept, and an empty input gives an empty list.
        List<Purchase> missing = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (!known.contains(new PurchaseIdentity(purchase))) {
                missing.add(purchase);
            }
        }
        return missing;
    }

    /**
     * Assigns one purchase to a user; without a user id, to the connector's current user.
     */
    public void assignPurchaseToUser(String userId, CharSequence purchaseToken, WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        // The chosen id is saved in the preferences under the assignment key before the request is
        // sent.
        String user = userId != null ? userId : connector.getUserId();
        preferences.putString(PurchaseController.PURCHASE_ASSIGNMENT_USER_ID, user);
        // The token goes out twice: once converted to a String, with null staying null, and once
        // as the original CharSequence.
        connector.webService.assignPurchasesToUser(user,
                connector.connectorSettings.getStoreId(),
                connector.connectorSettings.getAppId(),
                purchaseToken == null ? null : purchaseToken.toString(),
                purchaseToken,
                callback);
    }

    /**
     * Registers a store purchase, given as the store's JSON, for a user (or none).
     */
    public void registerPurchaseForUser(String jsonData, String signature, String productId, String userId,
                                        WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        String orderId = null;
        String purchaseToken = null;
        // Unreadable data is only logged. The request is still sent with whatever ids were read,
        // which may be null.
        try {
            JSONObject json = new JSONObject(jsonData);
            // optString with a null fallback gives null when the key is absent.
            orderId = json.optString("orderId", null);
            purchaseToken = json.optString("purchaseToken", null);
        } catch (JSONException | NullPointerException e) {
            C1Logger.error("[registerPurchaseForUser] unreadable purchase data: " + e.getMessage());
        }
        connector.webService.registerPurchase(userId, connector.getTrackingId(),
                connector.connectorSettings.getStoreId(), connector.connectorSettings.getAppId(),
                orderId, productId, purchaseToken, signature, null, callback);
    }

    /**
     * Registers a purchase without waiting for the outcome.
     */
    public boolean registerPurchaseAsync(String jsonData, String signature, String productId, String purchaseToken, String locale) {
        // With a null callback no one hears the outcome, and the result is always true because
        // registerPurchase returns true.
        return registerPurchase(jsonData, signature, productId, purchaseToken, locale, null);
    }

    /**
     * Registers a purchase for the current user; true when the request was sent.
     */
    public boolean registerPurchase(String jsonData, String signature, String productId, String purchaseToken, String locale,
                                    WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        String orderId = null;
        try {
            orderId = new JSONObject(jsonData).optString("orderId", null);
        } catch (JSONException | NullPointerException e) {
            C1Logger.error("[registerPurchase] unreadable purchase data: " + e.getMessage());
        }
        connector.webService.registerPurchase(connector.getUserId(), connector.getTrackingId(),
                connector.connectorSettings.getStoreId(), connector.connectorSettings.getAppId(),
                orderId, productId, purchaseToken, signature, null, callback);
        // True only means the request was handed to the web service, not that the backend accepted
        // it; no path here returns false.
        return true;
    }
}
