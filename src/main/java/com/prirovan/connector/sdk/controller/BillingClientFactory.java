package com.prirovan.connector.sdk.controller;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the store's billing client, with pending purchases enabled.
 */
public final class BillingClientFactory {

    private BillingClientFactory() {
    }

    public static BillingClient createBillingClient(Context context, PurchasesUpdatedListener listener) {
        return BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }
}
