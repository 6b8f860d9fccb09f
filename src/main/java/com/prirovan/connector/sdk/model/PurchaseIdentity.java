/*
 * Identifies a store purchase by product id, purchase token and order id. It can be built
 * directly, from a PurchasedItem or from a billing-library Purchase, and is compared through
 * equals and hashCode.
 */
package com.prirovan.connector.sdk.model;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.prirovan.connector.sdk.util.ModelPrinter;

import java.util.Arrays;

public class PurchaseIdentity {
    public String productId;

    public String purchaseToken;

    public String orderId;

    public PurchaseIdentity(@NonNull String productId,
                            @NonNull String purchaseToken, String orderId) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;

    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PurchaseIdentity))
            return false;
        PurchaseIdentity purchaseIdentity = (PurchaseIdentity) other;

        // This identity's productId and purchaseToken must be non-null, or this comparison throws
        // NullPointerException.
        if (this.productId.equals(purchaseIdentity.productId) &&
                this.purchaseToken.equals(purchaseIdentity.purchaseToken ) &&
                this.orderId == purchaseIdentity.orderId) {
            return true;
        } else {
            // Otherwise a shared non-null orderId alone makes two identities equal, even when
            // product or token differ.
            if (this.orderId != null && this.orderId.equals(purchaseIdentity.orderId)) {
                return true;
            }
        }
        return false;
    }

    public PurchaseIdentity(PurchasedItem purchasedItem) {
        this.productId = purchasedItem.getProductId();
        // Both values go through toString, so a null token or order id from the item throws
        // NullPointerException here.
        this.purchaseToken = purchasedItem.getPurchaseToken().toString();
        this.orderId = purchasedItem.getOrderId().toString();
    }

    public PurchaseIdentity(Purchase purchasedItem) {
        this.productId = purchasedItem.getSku();
        this.purchaseToken = purchasedItem.getPurchaseToken();
        this.orderId = purchasedItem.getOrderId();
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public int hashCode() {
        // Hashes all three fields in order, so changing any of them through the setters while the
        // object sits in a hash-based collection leaves it under a stale hash.
        return Arrays.hashCode(new String[]{productId, purchaseToken, orderId});
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }
}
