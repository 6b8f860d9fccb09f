/*
 * Defers a subscription lookup for one product id until the provider's billing connection is
 * ready. The provider's connectAndRun calls onConnected once the client is usable. onConnected
 * queries SkuDetails of type SUBS for this id alone and passes the reply to the paired listener.
 * If the connection fails, the failure code is mapped by the same error routine the listener uses.
 */
package com.prirovan.connector.sdk.model.product;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.prirovan.connector.sdk.remoting.WebServiceCallback;

import java.util.Collections;

public final class C1ConnectorInAppOfferProvider$StoreProductCallback implements C1ConnectorInAppOfferProvider.ConnectionCallback {

    public final C1ConnectorInAppOfferProvider c1ConnectorInAppOfferProvider;

    public final String productId;

    public final WebServiceCallback callback;

    public C1ConnectorInAppOfferProvider$StoreProductCallback(C1ConnectorInAppOfferProvider provider, String productId, WebServiceCallback callback) {
        this.c1ConnectorInAppOfferProvider = provider;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        //The refreshStoreProduct occurs only for the subscriptions managed by Google Play Store
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(productId))
                .setType(BillingClient.SkuType.SUBS)
                .build();

        // The listener keeps this object as its owner, so it can reach the provider and the
        // caller's callback when the asynchronous reply arrives.
        this.c1ConnectorInAppOfferProvider.billingClient.querySkuDetailsAsync(
                skuDetailsParams,
                new C1ConnectorInAppOfferProvider$StoreProductCallback$SkuDetailsListener(this));
    }

    @Override
    public void onConnectionFailed(int reason) {
        // The reason is the billing response code from setup or SERVICE_DISCONNECTED after a
        // disconnect.
        C1ConnectorInAppOfferProvider.reportBillingError(this.c1ConnectorInAppOfferProvider, this.callback, reason);
    }
}
