/*
 * Bridges a fetched offer list and the store's billing client. Once the connection is up,
 * onConnected gathers the offers' identifiers and asks the store for their details, and
 * onSkuDetailsResponse merges those into the provider before reporting the refresh. The provider's
 * refreshCallback is read at each report, so whichever callback is set at that moment is the one
 * told. A failed connection reports an error instead of offers.
 */
package com.prirovan.connector.sdk.model.product;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs once billing is connected after the backend's offers arrived: asks the store for the
 * details of those products, merges them into the provider's offers and tells the refresh
 * listener.
 */
public final class BillingManager implements C1ConnectorInAppOfferProvider.ConnectionCallback, SkuDetailsResponseListener {

    public final C1ConnectorInAppOfferProvider provider;
    public final C1ConnectorGetInAppOffersResponse response;
    public final C1ConnectorProductSyncTrigger syncTrigger;

    public BillingManager(C1ConnectorInAppOfferProvider provider, C1ConnectorGetInAppOffersResponse response,
                          C1ConnectorProductSyncTrigger syncTrigger) {
        this.provider = provider;
        this.response = response;
        this.syncTrigger = syncTrigger;
    }

    @Override
    public void onConnected() {
        List<String> productIds = new ArrayList<>();
        if (response.getOffers() != null) {
            for (C1ConnectorInAppOffer offer : response.getOffers()) {
                productIds.add(offer.getIdentifier());
            }
        }
        // With no identifiers the store is not asked at all, and the refresh is reported straight
        // away.
        if (productIds.isEmpty()) {
            notifyRefreshed();
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType(BillingClient.SkuType.SUBS)
                .build();
        provider.billingClient.querySkuDetailsAsync(params, this);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        C1Logger.info("queried SkuDetails of the offers from store with response: " + billingResult.getResponseCode());
        // Details are merged only on an OK code with a non-null list; on any other outcome the
        // refresh is still reported as successful, with the backend's offers left unmerged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            C1ConnectorInAppOfferProvider.mergeSkuDetails(provider, skuDetailsList, false);
        }
        notifyRefreshed();
    }

    @Override
    public void onConnectionFailed(int reason) {
        // Without a refresh callback, a failed connection goes unreported.
        if (provider.refreshCallback != null) {
            C1ConnectorInAppOfferProvider.reportBillingError(provider, provider.refreshCallback, reason);
        }
    }

    private void notifyRefreshed() {
        if (provider.refreshCallback != null) {
            // Reported as not from cache, with the response and trigger given at construction.
            provider.refreshCallback.onSuccess(ApiResponseStatus.OK,
                    new C1ConnectorRefreshedInAppOffers(response, syncTrigger, false));
        }
    }
}
