package com.prirovan.connector.sdk.controller;

/**
 * The purchase result handler that partner apps implement.
 */
public interface PurchaseHandler extends PurchaseResultHandler {
}
