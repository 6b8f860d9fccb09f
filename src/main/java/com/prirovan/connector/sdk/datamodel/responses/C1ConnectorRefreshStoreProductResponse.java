/*
 * Wraps one SkuDetails in a settable field, which stays null until setProduct is called.
 */
package com.prirovan.connector.sdk.datamodel.responses;

import com.android.billingclient.api.SkuDetails;

/**
 * The store's current details of one product.
 */
public class C1ConnectorRefreshStoreProductResponse {
    public SkuDetails product;

    public SkuDetails getProduct() {
        return product;
    }

    public void setProduct(SkuDetails product) {
        this.product = product;
    }
}
