package com.prirovan.connector.sdk.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.prirovan.connector.sdk.C1Connector;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorAssignPurchasesResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorPurchaseResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.PurchaseIdentity;
import com.prirovan.connector.sdk.model.PurchaseItem;
import com.prirovan.connector.sdk.model.PurchasedItem;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import billing.AssignPurchaseCallback;
import billing.InitAssignPurchaseCallback;
import billing.InitRegisterPurchaseCallback;
import billing.PurchasePreferences;
import billing.PurchaseResultNotifier;
import billing.SkuDetailsCallback;

/**
 * PurchaseController handles all In-App Purchasing related tasks within the SDK.
 * Purchased items are registered with the server in two scenarios, first when the user makes a purchase in the app, and also
 * when the SDK first initializes to detect any subscriptions the user made before SDK integration.
 */
public class PurchaseController {
    public static final String TAG = "PurchaseController";

    public static final String PURCHASE_PREFERENCES = "com.prirovan.connector.sdk.purchases";

    /**
     * Preference key to store the tracking id the registered purchases belong to.
     * This value is used to track whether the tracking id has changed.
     */
    public static final String PURCHASE_REGISTRATION_TRACKING_ID = "purchase_tracking_id";

    /**
     * Preference key to store the registered purchases (which the SDK uses to determine if it needs to
     * register with the server or not).
     */
    public static final String REGISTERED_PURCHASES = "registered_purchases";

    /**
     * Preference key to store the assigned purchases.
     */
    public static final String ASSIGNED_PURCHASES = "assigned_purchases";

    public static final String PURCHASE_ASSIGNMENT_USER_ID = "purchase_user_id";

    /**
     * Default request code used for purchase intent
     */
    @Deprecated
    public static final int DEFAULT_PURCHASE_REQUEST_CODE = 1001;

    @Deprecated
    public static final int ERROR_CODE_PURCHASE_FAILED = 5001;
    @Deprecated
    public static final int ERROR_CODE_PARSE_PURCHASE = 5002;

    public static final int ERROR_CODE_BILLING_SERVICE_UNAVAILABLE = 10001;
    public static final int ERROR_CODE_QUERY_PRODUCT_FAILED = 10002;
    public static final int ERROR_CODE_NO_PRODUCTS = 10003;
    public static final int ERROR_CODE_BILLING_START_FAILED = 10004;
    public static final int ERROR_CODE_PURCHASE_PENDING = 10005;
    public static final int ERROR_CODE_REGISTER_FAILED = 10006;
    public static final int ERROR_CODE_ACKNOWLEDGE_FAILED = 10007;

    public BillingManager billingManager;
    public PurchasePreferences preferences;
    public PurchaseResultNotifier resultHandler;
    public PurchaseManager purchaseManager;
    public InitInAppPurchasesListener initListener;

    public boolean paused;
    public boolean skipNextResume;

    /**
     * Forwards billing errors to the partner handler. When no handler was supplied, they are
     * dropped.
     */
    public BillingManager.BillingErrorListener failureListener = new BillingManager.BillingErrorListener() {
        @Override
        public void onBillingError(final int responseCode, final String msg, boolean register) {
            if (resultHandler != null) {
                resultHandler.onPurchaseFailure(responseCode, msg, register);
            }
        }
    };

    public PurchaseController(C1Connector connector, Context context,
                              InitInAppPurchasesListener purchaseInitListener,
                              PurchaseResultHandler purchaseResultHandler) {

        this.initListener = purchaseInitListener;
        // A null handler leaves resultHandler null, and every use of it must check for that.
        this.resultHandler = purchaseResultHandler != null ? new PurchaseResultNotifier(purchaseResultHandler) : null;
        this.preferences = new PurchasePreferences(context);
        this.billingManager = new BillingManager(context, preferences, purchaseInitListener, failureListener);
        this.purchaseManager = new PurchaseManager(connector, billingManager, preferences, purchaseInitListener, resultHandler);
    }

    /**
     * Initializes the in-app purchase client. Can be called multiple times.
     */
    public void init() {
        BillingClient billingClient = billingManager.billingClient;
        // The first call creates the client and connects, and connection results arrive through
        // connectionListener. A ready client just re-announces the connection. A client that
        // exists but is not ready yet gets no call, to avoid starting a second connection.
        if (billingClient == null) {
            (billingManager.billingClient = BillingClientFactory.createBillingClient(billingManager.context, billingManager))
                    .startConnection(billingManager.connectionListener);
        } else if (billingClient.isReady()) {
            InitInAppPurchasesListener listener = billingManager.initListener;
            if (listener != null) {
                listener.onPurchaseServiceConnected();
            }
        }
    }

    /**
     * For the most part this method should be called at SDK onResume().
     * This method fetches the current purchases from Android billing client and compares them to the already
     * registered/assigned purchases in PurchasePreferences.
     * Purchases are acknowledged (if needed) and registered/assigned with the server accordingly.
     * In the scenario where a user has existing subscriptions before SDK integration, those subs will be registered
     * when this method is first called.
     * In the scenario where a user's tracking id has changed, the new tracking id will be registered with all purchases
     * found on the device.
     * Previously registered purchases are tracked locally in Preferences so the SDK knows if the app has already
     * registered them and therefore won't reregister each purchase every time the SDK resumes.
     */
    public void initPurchases() {
        PurchaseManager manager = purchaseManager;
        // Purchases are fetched before the guard, so a repeat call still queries billing but then
        // returns.
        List<Purchase> purchases = billingManager.getPurchases(false);
        // The initStarted flag is checked and set under the manager lock, so that concurrent
        // resumes run initialisation only once. Nothing shown here resets it.
        synchronized (manager) {
            if (manager.initStarted) {
                return;
            }
            manager.initStarted = true;
        }
        String trackingId = manager.connector.getTrackingId();
        String userId = manager.connector.getUserId();
        PurchasePreferences prefs = manager.preferences;
        Set<PurchaseIdentity> registered;
        // A changed tracking id invalidates all previously registered purchases
        if (!prefs.sharedPreferences.getString(PURCHASE_REGISTRATION_TRACKING_ID, "").equals(trackingId)) {
            registered = new HashSet<>();
            prefs.putPurchaseSet(REGISTERED_PURCHASES, registered);
            prefs.putString(PURCHASE_REGISTRATION_TRACKING_ID, trackingId);
        } else {
            registered = prefs.getPurchaseSet(REGISTERED_PURCHASES);
        }
        Set<PurchaseIdentity> assigned = manager.preferences.getAssignedPurchases(userId);
        String assignedUserId = manager.preferences.sharedPreferences.getString(PURCHASE_ASSIGNMENT_USER_ID, "");
        List<Purchase> unregistered = manager.findMissingPurchases(purchases, registered);
        List<Purchase> unassigned = manager.findMissingPurchases(purchases, assigned);
        List<Purchase> unacknowledged = new ArrayList<>();
        // An unacknowledged purchase is always pushed into both the register and assign lists,
        // even if it was stored as done, so that it gets acknowledged, registered and assigned
        // again in one pass.
        for (Purchase purchase : purchases) {
            if (!purchase.isAcknowledged()) {
                unacknowledged.add(purchase);
                if (!unregistered.contains(purchase)) {
                    unregistered.add(purchase);
                }
                if (!unassigned.contains(purchase)) {
                    unassigned.add(purchase);
                }
            }
        }
        C1Logger.verbose("#INIT " + purchases.size() + " active purchases: " + purchases.toString());
        C1Logger.verbose("#INIT " + unacknowledged.size() + " unacknowledged purchases: " + unacknowledged.toString());
        C1Logger.verbose("#INIT " + registered.size() + " registered purchases: " + registered.toString());
        C1Logger.verbose("#INIT " + assigned.size() + " assigned purchases: " + assigned.toString());
        // The tracker is given every count up front and decides when initialisation is complete as
        // callbacks report in.
        manager.initTracker = new InitPurchasesTracker(purchases.size(), unacknowledged.size(), unregistered.size(),
                unassigned.size(), new InitPurchasesCompletionListener(manager));
        // Nothing to do, so the tracker is completed at once, otherwise its listener would never
        // fire.
        if (unacknowledged.isEmpty() && unregistered.isEmpty() && unassigned.isEmpty()) {
            manager.initTracker.complete();
        } else {
            for (Purchase purchase : purchases) {
                // An acknowledged, already registered purchase only needs assignment. Without a
                // stored user id, it is counted as assigned so the tracker can still reach its
                // total.
                if (!unacknowledged.contains(purchase) && !unregistered.contains(purchase)) {
                    if (!TextUtils.isEmpty(assignedUserId) && unassigned.contains(purchase)) {
                        InitAssignPurchaseCallback assignCallback = new InitAssignPurchaseCallback(manager, purchase, assigned);
                        C1Logger.verbose("#INIT assigning: " + purchase.getOriginalJson());
                        manager.assignPurchaseToUser(null, purchase.getPurchaseToken(), assignCallback);
                        continue;
                    }
                    if (unassigned.contains(purchase)) {
                        manager.initTracker.onPurchaseAssigned(purchase);
                    }
                    continue;
                }
                InitRegisterPurchaseCallback registerCallback =
                        new InitRegisterPurchaseCallback(manager, purchase, registered, assignedUserId, assigned);
                // Acknowledgement must come before registration. The listener continues into
                // registration through registerCallback once the acknowledgement finishes.
                if (!purchase.isAcknowledged()) {
                    C1Logger.verbose("#INIT acknowledge: " + purchase.getOriginalJson());
                    manager.billingManager.acknowledgePurchase(purchase,
                            new AcknowledgeRegistrationListener(manager, purchase, assignedUserId, registerCallback));
                } else {
                    C1Logger.verbose("#INIT registering: " + purchase.getOriginalJson());
                    manager.registerPurchaseForUser(purchase.getOriginalJson(), purchase.getSignature(), purchase.getSku(),
                            assignedUserId, registerCallback);
                }
            }
        }
    }


    /**
     * Initiate an IAP subscription request.
     *
     * @param currentActivity the current foreground {@link Activity} used for the purchase flow.
     * @param sku             The sku you are subscribing the user to.
     * @param previousSku     ignored.
     * @deprecated only one SKU is used; use {@link #makePurchase(Activity, String)} instead.
     */
    @Deprecated
    public void makePurchase(final Activity currentActivity, String sku, String previousSku) {
        makePurchase(currentActivity, sku);
    }

    /**
     * Initiate an IAP subscription request.
     *
     * @param currentActivity the current foreground {@link Activity} used for the purchase flow.
     * @param sku             The sku you are subscribing the user to. (Format: {{Product Id}}:{{Base Plan Id}}).
     */
    public void makePurchase(final Activity currentActivity, String sku) {
        // On the unavailable path the error goes to the listener, with register set to false, and
        // no purchase flow starts.
        if (!billingManager.isBillingAvailable()) {
            C1Logger.verbose("[makePurchase] In app billing service not available");
            billingManager.errorListener.onBillingError(ERROR_CODE_BILLING_SERVICE_UNAVAILABLE,
                    "[makePurchase] BillingClient not available", false);
        } else {
            // Drop any stored assignment for this product before purchasing it again
            PurchasePreferences prefs = billingManager.preferences;
            Set<PurchaseIdentity> assigned = prefs.getPurchaseSet(ASSIGNED_PURCHASES);
            HashSet<PurchaseIdentity> remaining = new HashSet<>();
            for (PurchaseIdentity identity : assigned) {
                if (!identity.getProductId().equals(sku)) {
                    remaining.add(identity);
                }
            }
            prefs.putPurchaseSet(ASSIGNED_PURCHASES, remaining);
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(sku))
                    .setType(BillingClient.SkuType.SUBS);
            // The purchase flow starts from the listener once details for this single subscription
            // sku arrive.
            billingManager.billingClient.querySkuDetailsAsync(builder.build(),
                    new PurchaseFlowSkuDetailsListener(billingManager, sku, currentActivity));
        }
        // Set on both paths, because the purchase UI pauses and resumes the activity. The next
        // onResume must not rerun initPurchases while the purchase is in flight.
        skipNextResume = true;
    }

    /**
     * Registers a purchase token with the server; used in scenarios where SDK would not already know about the purchase token.
     *
     * @param jsonData      the JSON object string returned by the Android purchase API or by the Web Purchase API
     * @param signature     the signature for the JSON object data, can be empty string if registering with Web Purchase API.
     * @param productId     the product Id (Format: {{Product Id}}:{{Base Plan Id}}).
     * @param purchaseToken the purchase token.
     * @param packageName   not used.
     * @return the result of the registration request.
     */
    public boolean registerPurchase(String jsonData, String signature, String productId, String purchaseToken, String packageName) {
        return purchaseManager.registerPurchaseAsync(jsonData, signature, productId, purchaseToken, null);
    }

    /**
     * Registers a purchase token with the server; used in scenarios where SDK would not already know about the purchase token.
     *
     * @param jsonData      the JSON object string returned by the Android purchase API or by the Web Purchase API
     * @param signature     the signature for the JSON object data, can be empty string if registering with Web Purchase API.
     * @param productId     the product Id (Format: {{Product Id}}:{{Base Plan Id}}).
     * @param purchaseToken the purchase token.
     * @param packageName   not used.
     * @param locale        locale info string for analytics (OPTIONAL, can be null when not provided)
     * @return the result of the registration request.
     */
    public boolean registerPurchase(String jsonData, String signature, String productId, String purchaseToken, String packageName, String locale) {
        return purchaseManager.registerPurchaseAsync(jsonData, signature, productId, purchaseToken, locale);
    }

    /**
     * Registers a purchase token with the Connector server.
     * This may be used in scenarios where the SDK wouldn't already know about the purchase token.
     *
     * @param jsonData      the JSON object string returned by the Android purchase API or by the Web Purchase API
     * @param signature     the signature for the JSON object data
     * @param productId     the product id
     * @param purchaseToken the purchase token
     * @param packageName   not used
     * @param locale        locale info string for analytics (OPTIONAL, can be null when not provided)
     * @param callback      any updates will be provided through this callback.
     * @return the result of the registration request.
     */
    public boolean registerPurchase(String jsonData, String signature, String productId, String purchaseToken, String packageName, String locale,
                                    WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        return purchaseManager.registerPurchase(jsonData, signature, productId, purchaseToken, locale, callback);
    }

    /**
     * Registers a purchase token with the Connector server.
     * This may be used in scenarios where the SDK wouldn't already know about the purchase token.
     *
     * @param jsonData      the JSON object string returned by the Android purchase API or by the Web Purchase API
     * @param signature     the signature for the JSON object data
     * @param productId     the product id
     * @param purchaseToken the purchase token
     * @param packageName   not used
     * @param callback      any updates will be provided through this callback.
     * @return the result of the registration request.
     */
    public boolean registerPurchase(String jsonData, String signature, String productId, String purchaseToken, String packageName,
                                    WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        return purchaseManager.registerPurchase(jsonData, signature, productId, purchaseToken, null, callback);
    }

    /**
     * Returns a list of active subscriptions  the current user has
     *
     * @return the active subscriptions
     */
    public List<Purchase> querySubscriptions() {
        return billingManager.getPurchases(true);
    }

    /**
     * Queries what available subscriptions to display to end users.
     *
     * @param productIds the list of product ids (sku)
     * @param callback  the callback to handle the response
     */
    public void queryAvailableSubscriptions(List<String> productIds, final WebServiceCallback<List<SkuDetails>> callback) {
        // Calls onFailure synchronously when the client is not ready. A null billingClient would
        // throw here instead.
        if (!billingManager.billingClient.isReady()) {
            callback.onFailure(new Exception("Billing client unavailable"));
            return;
        }

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType(BillingClient.SkuType.SUBS);

        billingManager.billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsCallback(callback));
    }

    @Deprecated
    public List<PurchaseItem> queryAvailablePurchaseItems(ArrayList<String> productIds) {
        return null;
    }

    /**
     * Queries the user's subscriptions.
     *
     * @return A map of the user owned subscriptions, keyed by sku.
     * @deprecated use {@link #querySubscriptions()} instead
     */
    @Deprecated
    public Map<String, PurchasedItem> queryPurchasedItems() {
        HashMap<String, PurchasedItem> items = new HashMap<>();
        if (!billingManager.billingClient.isReady()) {
            C1Logger.verbose("In app billing client not ready");
        } else {
            // Code 0 is BillingClient OK. The response is used only for its status, and the
            // purchases are read again from billingManager.
            int responseCode = billingManager.billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    .getBillingResult().getResponseCode();
            if (responseCode != 0) {
                C1Logger.verbose("Error requesting purchased items (Response Code " + responseCode + ")");
            } else {
                List<Purchase> purchases = billingManager.getPurchases(false);
                items = new HashMap<>();
                for (Purchase purchase : purchases) {
                    String sku = purchase.getSku();
                    String originalJson = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    // Keyed by sku, so several purchases with the same sku keep only the last one.
                    items.put(sku, new PurchasedItem(sku, originalJson, signature));
                }
            }
        }
        return items;
    }

    /**
     * Internal method, should not be called by partners.
     *
     * @return Request code used for the purchase intent
     * @deprecated Purchase flow no longer requires an Intent
     */
    @Deprecated
    public int getPurchaseRequestCode() {
        return -1;
    }

    /**
     * Internal method, should not be called by partners.
     *
     * @deprecated Purchase flow no longer requires an Intent
     */
    @Deprecated
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Internal method, should not be called by partners.
     *
     * @deprecated Purchase flow no longer requires an Intent and uses new BillingClient library
     */
    @Deprecated
    public void setPurchaseRequestCode(int requestCode) {
    }

    /**
     * Internal method, should not be called by partners.
     */
    public void onDestroy() {
        BillingClient billingClient = billingManager.billingClient;
        // The client is nulled so that a later init() builds and connects a new one.
        if (billingClient != null) {
            billingClient.endConnection();
            billingManager.billingClient = null;
        }
    }

    public void onPause() {
        paused = true;
    }

    /**
     * Internal method, should not be called by partners.
     */
    public void onResume() {
        // Initialisation runs again only after a real pause, and never on the resume right after
        // makePurchase. The skip flag is always cleared, so it covers exactly one resume.
        if (paused && !skipNextResume && billingManager.isBillingAvailable()) {
            initPurchases();
        }
        skipNextResume = false;
    }

    /**
     * Internal method, should not be called by partners.
     */
    public void clearUser() {
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.remove(PURCHASE_ASSIGNMENT_USER_ID);
        // commit() writes synchronously, so the user id is gone before this returns.
        editor.commit();
    }

    /**
     * Assigns all of the current device purchases to the specified user ID. This method should only be called when the
     * user has logged in or otherwise signed into a user account.
     *
     * @param userId
     * @deprecated use {@link #assignPurchasesToUser(String, WebServiceCallback)} instead
     */
    @Deprecated
    public void assignPurchasesToUser(String userId) {
        assignPurchasesToUser(userId, null);
    }

    /**
     * Assigns all of the current device purchases to the specified user ID. This method should only be called when the
     * user has logged in or otherwise signed into a user account.
     *
     * @param userId
     * @param callback this callback should be checked for any failures that may have been encountered during some of the
     *                 web service calls made in association with this method.
     */
    public void assignPurchasesToUser(String userId, WebServiceCallback<C1ConnectorAssignPurchasesResponse> callback) {
        PurchaseManager manager = purchaseManager;
        List<Purchase> purchases = billingManager.getPurchases(false);
        Set<PurchaseIdentity> assigned = manager.preferences.getAssignedPurchases(userId);
        C1Logger.verbose("#ASSIGN assignPurchasesToUser Purchases: " + assigned.toString());
        // Keyed by sku, so only one purchase per sku is assigned, even if billing reports
        // duplicates.
        HashMap<String, Purchase> purchasesBySku = new HashMap<>();
        for (Purchase purchase : purchases) {
            purchasesBySku.put(purchase.getSku(), purchase);
        }
        Set<PurchaseIdentity> alreadyAssigned = manager.preferences.getAssignedPurchases(userId);
        ArrayList<Purchase> unassigned = new ArrayList<>();
        for (Purchase purchase : purchasesBySku.values()) {
            if (!alreadyAssigned.contains(new PurchaseIdentity(purchase))) {
                unassigned.add(purchase);
            }
        }
        // With nothing to assign and no callback, the else branch runs with an empty list. It
        // clears assignCallbackHelper and updates purchaseCount but sends no requests.
        if (unassigned.isEmpty() && callback != null) {
            callback.onSuccess(ApiResponseStatus.OK, new C1ConnectorAssignPurchasesResponse(new String[0]));
        } else {
            // The helper expects one outcome per unassigned purchase. It is stored on the manager,
            // so a second call replaces the helper of an assign-all request still running.
            manager.assignCallbackHelper = callback != null ? new AssignedPurchasesCallbackHelper(unassigned.size(), callback) : null;
            manager.purchaseCount = purchases.size();
            for (Purchase purchase : unassigned) {
                AssignPurchaseCallback assignCallback = new AssignPurchaseCallback(manager, assigned, purchase);
                // The user id passed here is null, not userId, which leaves the choice of user to
                // the manager.
                manager.assignPurchaseToUser(null, purchase.getPurchaseToken(), assignCallback);
            }
        }
    }

    public void assignPurchaseToUser(String userId, CharSequence purchaseId, WebServiceCallback<C1ConnectorPurchaseResponse> callback) {
        purchaseManager.assignPurchaseToUser(userId, purchaseId, callback);
    }
}
