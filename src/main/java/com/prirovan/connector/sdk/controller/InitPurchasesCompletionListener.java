package com.prirovan.connector.sdk.controller;

import com.prirovan.connector.sdk.datamodel.responses.C1ConnectorInitializeInAppPurchasesResponse;

/**
 * Tells the partner's init listener that the store's purchases are synchronized with the backend.
 */
public class InitPurchasesCompletionListener {

    public final PurchaseManager manager;

    public InitPurchasesCompletionListener(PurchaseManager manager) {
        this.manager = manager;
    }

    public void onComplete(C1ConnectorInitializeInAppPurchasesResponse response) {
        // A listener that only implements the base interface gets nothing here.
        if (manager.initListener instanceof InitInAppPurchasesListener3) {
            ((InitInAppPurchasesListener3) manager.initListener).onPurchasesInitialized(response);
        }
    }
}
