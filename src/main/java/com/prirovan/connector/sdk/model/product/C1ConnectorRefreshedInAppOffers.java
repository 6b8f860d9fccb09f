package com.prirovan.connector.sdk.model.product;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorGetInAppOffersResponse;

/**
 * The result of refreshing the in-app offers: the offers, what started the refresh, and whether
 * they come from the local copy because the backend could not be asked.
 */
public class C1ConnectorRefreshedInAppOffers {
    public final C1ConnectorGetInAppOffersResponse response;
    public final C1ConnectorProductSyncTrigger syncTrigger;
    /**
     * BillingManager passes false here, because its offers came from the backend in this same
     * refresh.
     */
    public final boolean fromCache;

    /**
     * Nothing is checked, so the response and the trigger may be null.
     */
    public C1ConnectorRefreshedInAppOffers(C1ConnectorGetInAppOffersResponse response,
                                           C1ConnectorProductSyncTrigger syncTrigger, boolean fromCache) {
        this.response = response;
        this.syncTrigger = syncTrigger;
        this.fromCache = fromCache;
    }

    public C1ConnectorGetInAppOffersResponse getResponse() {
        return response;
    }

    public C1ConnectorProductSyncTrigger getSyncTrigger() {
        return syncTrigger;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
