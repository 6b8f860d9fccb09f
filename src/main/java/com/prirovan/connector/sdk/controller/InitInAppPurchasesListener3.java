package com.prirovan.connector.sdk.controller;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorInitializeInAppPurchasesResponse;

/**
 * The full setup listener: also told when the store's purchases have been synchronized with the
 * backend and when the billing service disconnects.
 */
public interface InitInAppPurchasesListener3 extends InitInAppPurchasesListener {
    /**
     * Only the full listener hears this; the plain one gets no synchronization result.
     */
    void onPurchasesInitialized(C1ConnectorInitializeInAppPurchasesResponse response);

    void onPurchaseServiceDisconnected();
}
