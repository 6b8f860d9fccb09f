package com.prirovan.connector.sdk.controller;

/**
 * Told how a purchase ended.
 */
public interface PurchaseResultHandler {
    void onPurchaseSuccess();

    /**
     * Called with an error code and a readable message when the purchase did not succeed.
     */
    void onPurchaseFailure(int errorCode, String errorMessage);
}
