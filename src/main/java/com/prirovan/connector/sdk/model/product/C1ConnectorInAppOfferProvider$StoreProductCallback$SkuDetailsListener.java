/*
 * Handles the Play Billing reply to the single-product query started by the owning
 * StoreProductCallback. On an OK code it takes the first returned SkuDetails, or null if the list
 * is null or empty. It merges that product into the provider's offers and persisted cache, then
 * reports success even when no product came back. Any other code goes through the provider's
 * shared error mapping to the owner's callback.
 */
package com.prirovan.connector.sdk.model.product;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorRefreshStoreProductResponse;
import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.remoting.ApiResponseStatus;

import java.util.Collections;
import java.util.List;

public final class C1ConnectorInAppOfferProvider$StoreProductCallback$SkuDetailsListener implements SkuDetailsResponseListener {

    public final C1ConnectorInAppOfferProvider$StoreProductCallback owner;

    public C1ConnectorInAppOfferProvider$StoreProductCallback$SkuDetailsListener(C1ConnectorInAppOfferProvider$StoreProductCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();

        C1Logger.info("queried single SkuDetails from store with response: " + responseCode);
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            SkuDetails skuDetails = null;
            // Only one SKU is requested, so at most the first entry is relevant.
            if (skuDetailsList != null && skuDetailsList.size() >= 1) {
                skuDetails = skuDetailsList.get(0);
            }

            // send response
            C1ConnectorRefreshStoreProductResponse response = new C1ConnectorRefreshStoreProductResponse();
            response.setProduct(skuDetails);
            // Merging is skipped for a missing product, but the response is still sent with a null
            // product.
            if(skuDetails != null) {
                // Merge mode (flag false) updates a matching offer in place or appends it, keeping
                // the other offers.
                C1ConnectorInAppOfferProvider.mergeSkuDetails(
                        this.owner.c1ConnectorInAppOfferProvider,
                        Collections.singletonList(skuDetails),
                        false);
            }

            this.owner.callback.onSuccess(ApiResponseStatus.OK,
                    response);

        } else {
            // A failed query is reported like a failed connection, so callers see the same
            // exception types for both.
            C1ConnectorInAppOfferProvider.reportBillingError(
                    this.owner.c1ConnectorInAppOfferProvider,
                    this.owner.callback, responseCode);
        }
    }
}
