/*
 * Wraps a store purchase: the constructor keeps the product id, raw JSON and signature as given,
 * and parses the JSON once for the purchase token and order id, which the getters then return
 * unchanged.
 */
package com.prirovan.connector.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.prirovan.connector.sdk.util.ModelPrinter;

/**
 * A store purchase owned by the user, read from the purchase's original JSON.
 */
public class PurchasedItem {
    public String productId;

    public String originalJson;

    public String signature;

    public CharSequence purchaseToken;

    public CharSequence orderId;

    public PurchasedItem(String productId, String originalJson, String signature) {
        this.productId = productId;
        this.originalJson = originalJson;
        this.signature = signature;
        JSONObject json;
        try {
            json = new JSONObject(originalJson);
        } catch (JSONException | NullPointerException e) {
            // When parsing throws either caught exception, an empty object stands in, so the token
            // and order id become empty strings, never null.
            json = new JSONObject();
        }
        // purchaseToken wins over token, so {"token":"t1"} gives t1.
        this.purchaseToken = json.optString("purchaseToken", json.optString("token", ""));
        this.orderId = json.optString("orderId", "");
    }

    public String getProductId() {
        return productId;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public CharSequence getPurchaseToken() {
        return purchaseToken;
    }

    public CharSequence getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }
}
