package com.prirovan.connector.sdk.controller;

/**
 * Told about the in-app purchase setup: the billing service connected, or the setup failed.
 */
public interface InitInAppPurchasesListener {
    /**
     * Called once the store's billing client is connected and ready.
     */
    void onPurchaseServiceConnected();

    void onFailure(Exception e);
}
