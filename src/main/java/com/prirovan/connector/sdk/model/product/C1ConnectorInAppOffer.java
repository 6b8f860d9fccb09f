/*
 * Holds one in-app offer: its identifier, read from JSON under "offer_id", the Play Billing
 * SkuDetails it was matched to, and title, description, price and currency copied from those
 * details. setSkuDetailsInformation fills every field from a single SkuDetails in one call.
 * Equality compares identifiers only, and that is how C1ConnectorInAppOfferProvider finds an
 * existing offer in its list to update in place.
 */
package com.prirovan.connector.sdk.model.product;

import com.android.billingclient.api.SkuDetails;
import com.prirovan.connector.sdk.util.ModelPrinter;
import com.squareup.moshi.Json;

public class C1ConnectorInAppOffer {

    @Json(name = "offer_id")
    public String identifier;

    /**
     * Transient, so Moshi leaves it out of the cached JSON; offers read back from the cache or the
     * server have it null until store details are merged.
     */
    public transient SkuDetails storeProduct;

    /**
     * The cached copies of store values are serialised, so the title, description and price
     * survive a restore even though storeProduct does not.
     */
    public String cachedTitle;
    public String cachedDescription;
    public Double cachedPrice;
    public String cachedCurrency;
    public String cachedPriceString;

    /**
     * Two offers are equal when their identifiers match, whatever their cached fields hold; the
     * list methods contains and indexOf rely on this when merging.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof C1ConnectorInAppOffer)) return false;
        C1ConnectorInAppOffer product = (C1ConnectorInAppOffer) obj;
        return this.identifier.equals(product.getIdentifier());
    }

    public void setSkuDetailsInformation(SkuDetails skuDetails) {
        // The identifier is overwritten with the SKU, so a temporary offer built from details
        // compares equal to the listed offer with that id.
        setIdentifier(skuDetails.getSku());
        setStoreProduct(skuDetails);
        setCachedTitle(skuDetails.getTitle());
        setCachedDescription(skuDetails.getDescription());
        // Converts micros to units, e.g. 4990000 micros becomes 4.99; the cast to double happens
        // before the division, so the fraction is kept.
        setCachedPrice((double) skuDetails.getPriceAmountMicros() / 1000000);
        setCachedCurrency(skuDetails.getPriceCurrencyCode());
        setCachedPriceString(skuDetails.getPrice());
    }

    public String getCachedCurrency() {
        return cachedCurrency;
    }

    public String getCachedDescription() {
        return cachedDescription;
    }

    public Double getCachedPrice() {
        return cachedPrice;
    }

    public String getCachedPriceString() {
        return cachedPriceString;
    }

    public String getCachedTitle() {
        return cachedTitle;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SkuDetails getStoreProduct() {
        return storeProduct;
    }

    public void setCachedCurrency(String cachedCurrency) {
        this.cachedCurrency = cachedCurrency;
    }

    public void setCachedDescription(String cachedDescription) {
        this.cachedDescription = cachedDescription;
    }

    public void setCachedPrice(Double cachedPrice) {
        this.cachedPrice = cachedPrice;
    }

    public void setCachedPriceString(String cachedPriceString) {
        this.cachedPriceString = cachedPriceString;
    }

    public void setCachedTitle(String cachedTitle) {
        this.cachedTitle = cachedTitle;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setStoreProduct(SkuDetails storeProduct) {
        this.storeProduct = storeProduct;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }
}
