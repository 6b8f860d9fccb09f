/*
 * Keeps the in-memory list of in-app offers. It fills the list from the web service, enriches it
 * with Play Billing product details, and mirrors it as JSON in private SharedPreferences, so it
 * can be restored when the server can't be reached. Billing work goes through connectAndRun:
 * callbacks queue while one shared BillingClient connects, and all of them are run or failed when
 * setup finishes or the service disconnects. connectionLock guards the client and that queue;
 * offersLock guards the offer list and its persisted copy. A failed refresh reports through the
 * listener set with setOnRefreshInAppOffersListener, and single-product lookups report through
 * per-call callbacks.
 */
package com.prirovan.connector.sdk.model.product;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.prirovan.connector.sdk.controller.BillingClientFactory;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorRefreshStoreProductResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.C1ConnectorSettings;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;
import com.prirovan.connector.sdk.remoting.WebService;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;
import com.prirovan.connector.sdk.remoting.WebServiceException;
import com.prirovan.connector.sdk.util.ModelPrinter;
import com.prirovan.connector.sdk.web.NetworkSecurity;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides product information.
 * Product info may be cached locally.
 */
public class C1ConnectorInAppOfferProvider implements PurchasesUpdatedListener {

    /**
     * Preference key for the offer list JSON that persistOffers writes and restoreOffersFromCache
     * reads back.
     */
    private static final String PREF_IN_APP_OFFERS = "c1_connector_in_app_offers";
    /**
     * Preference key for the value kept from the last incoming offer list, which each successful
     * refresh compares against to set the didChange flag.
     */
    private static final String PREF_IN_APP_OFFERS_MD5_HASH = "c1_connector_in_app_offers_md5_hash";

    public Context context;
    public SharedPreferences preferences;

    public WebService webService;
    public C1ConnectorSettings settings;
    /**
     * Shared billing connection: null until connectAndRun first creates it, and reset to null
     * after a service disconnect so the next call builds a new client.
     */
    public BillingClient billingClient;

    /** reference to callback for product info refresh notification */
    public WebServiceCallback<C1ConnectorRefreshedInAppOffers> refreshCallback;

    /** provide storage for all connection callbacks waiting for connection to google's billing service */
    public List<ConnectionCallback> pendingConnectionCallbacks = new ArrayList<>();

    /**
     * Guards billingClient and pendingConnectionCallbacks; queued callbacks are run while it is
     * held.
     */
    public final Object connectionLock = new Object();
    /**
     * Guards offers and the persisted JSON; nested calls such as addOffer and getInAppOffer
     * reacquire it without blocking because Java monitors are reentrant.
     */
    public final Object offersLock = new Object();

    /** In App Offers */
    public List<C1ConnectorInAppOffer> offers;

    /*
     * instantiation
     */

    public C1ConnectorInAppOfferProvider(Context context, WebService webService, C1ConnectorSettings settings) {
        this.context = context;
        this.webService = webService;
        this.settings = settings;
        preferences = context.getSharedPreferences("com.prirovan.connector.sdk.inAppOffers", Context.MODE_PRIVATE);
    }

    /*
     * connection handling
     */

    public BillingClientStateListener billingStateListener = new BillingClientStateListener() {

        // On OK every queued callback gets onConnected; otherwise each gets onConnectionFailed
        // with the setup code. Either way the queue is replaced by an empty list, so a callback is
        // served once.
        @Override
        public final void onBillingSetupFinished(BillingResult billingResult) {

            synchronized (connectionLock) {
                int responseCode = billingResult.getResponseCode();
                C1Logger.info("Billing setup finished (Response Code " + responseCode + ")");

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // succeeded, execute pending tasks
                    for (ConnectionCallback callback : pendingConnectionCallbacks) {
                        callback.onConnected();
                    }

                } else {
                    // failure, inform all listeners waiting
                    for (ConnectionCallback callback : pendingConnectionCallbacks) {
                        callback.onConnectionFailed(responseCode);
                    }
                }

                // clear list of pending tasks
                pendingConnectionCallbacks = new ArrayList<>();
            }
        }

        // Ending and dropping the client makes the next connectAndRun start a fresh connection
        // instead of queuing on a dead one. Waiters are failed with SERVICE_DISCONNECTED, which
        // reportBillingError maps to a 503.
        @Override
        public final void onBillingServiceDisconnected() {

            C1Logger.info("In app billing service disconnected");

            // let waiting related method(s) know about service disconnection
            synchronized (connectionLock) {
                // abort current connection
                if (billingClient != null) {
                    billingClient.endConnection();
                    billingClient = null;
                }

                // inform possible listeners, that can't be served
                for (ConnectionCallback callback : pendingConnectionCallbacks) {
                    callback.onConnectionFailed(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
                }

                // clear list of pending tasks
                pendingConnectionCallbacks = new ArrayList<>();
            }
        }
    };

    /**
     * Three cases, all under connectionLock: with no client, it queues the callback and starts
     * connecting; with a ready client, it runs the callback at once on the calling thread; with a
     * client still connecting, it queues the callback for the setup listener.
     */
    public final void connectAndRun(ConnectionCallback callback) {

        synchronized (connectionLock) {

            if (billingClient == null) {
                // add callback to pending list
                pendingConnectionCallbacks.add(callback);
                // no connection present, initiate one
                billingClient = BillingClientFactory.createBillingClient(context, this);
                billingClient.startConnection(billingStateListener);

            } else {
                if (billingClient.isReady()) {
                    // good to go
                    callback.onConnected();
                } else {
                    // add callback to pending list, wait for connection
                    pendingConnectionCallbacks.add(callback);
                }
            }
        }
    }

    /**
     * Purchase updates are only logged here, with a null list counted as zero purchases; nothing
     * is stored or forwarded.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();
        int purchasesCount = (purchases == null) ? 0 : purchases.size();

        C1Logger.error("received onPurchasesUpdated() with code: " + responseCode + " #purchases: " + purchasesCount);
    }

    /**
     * Work that needs a ready BillingClient; a queued submission receives at most one of these
     * calls, because the queue is emptied after each setup result or disconnect.
     */
    public interface ConnectionCallback {
        /** called after successful connect - proceed to execute the call */
        void onConnected();

        /**
         *  called when connection could not be established
         * @param reason billing client response code
         */
        void onConnectionFailed(@BillingClient.BillingResponseCode int reason);
    }

    /*
     * product downloading
     */

    /** register callback to refresh product information */

    public void setOnRefreshInAppOffersListener(WebServiceCallback<C1ConnectorRefreshedInAppOffers> callback) {
        // The callback is stored before any refresh starts, so a START-triggered refresh below can
        // report through it.
        refreshCallback = callback;

        // With the START trigger, registering the listener immediately starts a refresh; otherwise
        // the app must call refreshInAppOffers itself.
        if (settings.getInAppOfferSyncTrigger() == C1ConnectorProductSyncTrigger.START) {
            refreshInAppOffers(C1ConnectorProductSyncTrigger.START);
        }
    }

    /** called either on startup (if configured) or in app */
    public void refreshInAppOffers(final C1ConnectorProductSyncTrigger syncTrigger) {
        // Requests offers for the configured store and app. Success replaces the offers and
        // continues with billing work, failure falls back to cached offers, and cancel is passed
        // on.
        webService.getAvailableInAppOffers(
                settings.getStoreId(), settings.getAppId(),
                new WebServiceCallback<C1ConnectorGetInAppOffersResponse>() {

                    @Override
                    public void onSuccess(ApiResponseStatus status, C1ConnectorGetInAppOffersResponse incomingResponse) {

                        C1Logger.info("refreshInAppOffers(): retrieved product list");

                        final C1ConnectorGetInAppOffersResponse response = incomingResponse;

                        // set didChange flag
                        List<C1ConnectorInAppOffer> incomingInAppOffers = incomingResponse.getOffers();
                        String lastRetrievedConnectorInAppOffers = preferences.getString(
                                PREF_IN_APP_OFFERS_MD5_HASH,
                                "");
                        // The incoming list is serialised with the same adapter used for the
                        // cache, so the comparison below is string equality of JSON.
                        String incomingOffersHash = createOffersAdapter().toJson(incomingInAppOffers);
                        NetworkSecurity.generateMD5(incomingOffersHash);
                        // If an offer was added, removed or had a cached field changed since the
                        // last refresh, the strings differ and didChange is true.
                        final boolean didChange = !lastRetrievedConnectorInAppOffers.equals(incomingOffersHash);
                        if (didChange) {
                            // keep this hash for next iteration
                            SharedPreferences.Editor editor = preferences.edit();
                            // The stored value is only rewritten on change, so it always matches
                            // the most recent differing list.
                            editor.putString(PREF_IN_APP_OFFERS_MD5_HASH, incomingOffersHash);
                            editor.apply();
                        }
                        response.setInAppOffersDidChange(didChange);

                        // replace stored in app offers
                        synchronized (offersLock) {
                            // The server list replaces the in-memory one wholesale, so store
                            // details merged earlier are dropped until the billing step merges
                            // them again.
                            offers = response.getOffers();
                        }

                        // Fetch and set the in app offers that are to be purchased from the play store
                        // but also add extra information if received from the play store
                        connectAndRun(new BillingManager(C1ConnectorInAppOfferProvider.this, response, syncTrigger));
                    }

                    @Override
                    public void onFailure(Exception exception) {

                        // restoreOffersFromCache only loads when offers is null, so a list already
                        // in memory takes precedence over the cache.
                        synchronized (offersLock) {

                            // API refresh failed, fall back to locally cached offers
                            restoreOffersFromCache(C1ConnectorInAppOfferProvider.this);

                            // notify controller
                            if (refreshCallback != null) {

                                // still local offers available, use those
                                if (C1ConnectorInAppOfferProvider.this.offers != null) {
                                    // Synthetic response built from local offers and marked
                                    // unchanged, since nothing new arrived from the server.
                                    C1ConnectorGetInAppOffersResponse fakeResponse = new C1ConnectorGetInAppOffersResponse();
                                    fakeResponse.setOffers(C1ConnectorInAppOfferProvider.this.offers);
                                    fakeResponse.setInAppOffersDidChange(false);

                                    // The listener is called while offersLock is still held.
                                    C1ConnectorInAppOfferProvider.this.refreshCallback.onSuccess(ApiResponseStatus.OK,
                                            new C1ConnectorRefreshedInAppOffers(fakeResponse, syncTrigger, true)
                                    );
                                }
                                else {
                                    // nothing to return, pass on failure
                                    refreshCallback.onFailure(exception);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel is only forwarded; the current offers stay untouched.
                        if (refreshCallback != null) refreshCallback.onCancel();
                    }
                }
        );
    }

    /**
     * Queues a subscription lookup for one product id on the billing connection; the result or a
     * mapped billing error arrives on the given callback.
     */
    public void refreshStoreProduct(String productId, WebServiceCallback<C1ConnectorRefreshStoreProductResponse> callback) {
        connectAndRun(new C1ConnectorInAppOfferProvider$StoreProductCallback(this, productId, callback));
    }

    /** either overwrite existing product information, or merge if already present*/
    public static void mergeSkuDetails(C1ConnectorInAppOfferProvider c1ConnectorInAppOfferProvider, List<SkuDetails> skuDetails, boolean onlyMergePurchasedProducts) {

        // Two modes. Replace mode (offers null or flag set) rebuilds the list from only the given
        // details; merge mode matches by identifier, updating existing offers in place and
        // appending unknown ones. Example: offers [a, b] with details for b and c give [a, b
        // updated, c] with the flag false, and [b, c] with it true.
        synchronized (c1ConnectorInAppOfferProvider.offersLock) {
            // check for new product to be added or existing to be updated
            if (c1ConnectorInAppOfferProvider.offers == null || onlyMergePurchasedProducts) {
                c1ConnectorInAppOfferProvider.offers = new ArrayList<>();
                for (SkuDetails skuDetail : skuDetails) {
                    c1ConnectorInAppOfferProvider.addOffer(skuDetail);
                }

            } else {
                // merge existing list with refreshed product details
                for (SkuDetails skuDetail : skuDetails) {
                    // A temporary offer is built only to search the list, since contains and
                    // indexOf compare by identifier through equals.
                    C1ConnectorInAppOffer offer = new C1ConnectorInAppOffer();
                    offer.setSkuDetailsInformation(skuDetail);

                    if (c1ConnectorInAppOfferProvider.offers.contains(offer)) {
                        int index = c1ConnectorInAppOfferProvider.offers.indexOf(offer);
                        // The existing instance is updated rather than replaced, so references
                        // already held by callers see the new details.
                        offer = c1ConnectorInAppOfferProvider.offers.get(index);
                        offer.setSkuDetailsInformation(skuDetail);
                    } else {
                        c1ConnectorInAppOfferProvider.addOffer(skuDetail);
                    }
                }
            }

            // store result for next iteration
            c1ConnectorInAppOfferProvider.persistOffers(c1ConnectorInAppOfferProvider.offers);
        }
    }

    /**
     * offers must already be non-null here; mergeSkuDetails creates the list before appending
     * through this method.
     */
    public final void addOffer(SkuDetails skuDetails) {
        synchronized (offersLock) {
            C1ConnectorInAppOffer offer = new C1ConnectorInAppOffer();
            offer.setSkuDetailsInformation(skuDetails);
            offers.add(offer);
        }
    }

    /**
     * Does nothing if offers is already set. A missing or empty cache entry leaves offers null,
     * and a parse error also sets it to null, so callers must still check. Restored offers carry
     * no storeProduct, because that field is transient.
     */
    public static void restoreOffersFromCache (C1ConnectorInAppOfferProvider c1ConnectorInAppOfferProvider) {
        synchronized (c1ConnectorInAppOfferProvider.offersLock) {
            if (c1ConnectorInAppOfferProvider.offers == null) {

                // JSON adapter for the cached offers
                JsonAdapter<List<C1ConnectorInAppOffer>> adapter = c1ConnectorInAppOfferProvider.createOffersAdapter();

                // retrieve JSON from preferences
                String data = c1ConnectorInAppOfferProvider.preferences.getString(PREF_IN_APP_OFFERS, null);
                C1Logger.info("retrieve InAppOffers JSON: " + data);

                if (!TextUtils.isEmpty(data)) {
                    List<C1ConnectorInAppOffer> inAppOffers = null;
                    try {
                        inAppOffers = adapter.fromJson(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        inAppOffers = null;
                    }
                    c1ConnectorInAppOfferProvider.offers = inAppOffers;
                }
            }
        }
    }

    /**
     * Maps billing codes to failures: SERVICE_DISCONNECTED becomes WebServiceException 503,
     * DEVELOPER_ERROR becomes 400, and any other code becomes a plain Exception with the code in
     * its message.
     */
    public static void reportBillingError(C1ConnectorInAppOfferProvider c1ConnectorInAppOfferProvider, WebServiceCallback callback, @BillingClient.BillingResponseCode int responseCode) {
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                callback.onFailure(
                        new WebServiceException(503,
                                "Service unavailable! Response failed with BillingResponse code: " + responseCode));
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                callback.onFailure(
                        new WebServiceException(400,
                                "Wrong parameters! Response failed with BillingResponse code: " + responseCode));
                break;
            default:
                callback.onFailure(
                        new Exception("Response failed with BillingResponse code: " + responseCode));
        }
    }

    /*
     * java object accessors
     */

    public final JsonAdapter<List<C1ConnectorInAppOffer>> createOffersAdapter() {
        // Builds a new Moshi instance on each call; the adapter maps List<C1ConnectorInAppOffer>
        // using the offer_id name and skips the transient storeProduct.
        Moshi moshi = new Moshi.Builder().build();
        ParameterizedType inAppOffersType = Types.newParameterizedType(List.class, C1ConnectorInAppOffer.class);

        return moshi.adapter(inAppOffersType);
    }

    /**
     * The write uses apply, which updates the in-memory preferences at once and writes to disk
     * asynchronously.
     */
    public final void persistOffers(@NonNull List<C1ConnectorInAppOffer> offers) {
        synchronized (offersLock) {
            // use JSON adapter for current list of offers
            JsonAdapter<List<C1ConnectorInAppOffer>> adapter = createOffersAdapter();

            // retrieve JSON
            String data = adapter.toJson(offers);
            C1Logger.info("persist InAppOffers JSON: " + data);

            // store JSON in preferences
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PREF_IN_APP_OFFERS, data);
            editor.apply();
        }
    }

    /**
     * Linear scan by exact identifier; returns null when no list is loaded or no offer matches.
     */
    @Nullable
    public C1ConnectorInAppOffer getInAppOffer(@NonNull String offerId) {
        synchronized (offersLock) {
            if(offers == null) {
                return null;
            }

            for (C1ConnectorInAppOffer inAppOffer : offers) {
                if (inAppOffer.getIdentifier().equals(offerId)) {
                    return inAppOffer;
                }
            }
        }

        return null;
    }

    /**
     * Returns store details only for offers already merged from Play Billing; offers that came
     * only from the server or the cache give null.
     */
    @Nullable
    public SkuDetails getStoreProduct(String productId) {
        synchronized (offersLock) {
            C1ConnectorInAppOffer product = getInAppOffer(productId);
            if (product != null && product.storeProduct != null) {
                return product.getStoreProduct();

            } else {
                // product not cached yet
                return null;
            }
        }
    }

    /*
     * utility methods
     */

    @Override
    public String toString() {
        // Lists all fields through ModelPrinter, including the offers and the billing client.
        return ModelPrinter.printCompleteObject(this);
    }

}
