/*
 * Holds the offers list and a change flag for the in-app offers answer, read and written through
 * plain getters and setters.
 */
package com.prirovan.connector.sdk.datamodel.responses;

import com.prirovan.connector.sdk.model.product.C1ConnectorInAppOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-app offers of the store, and whether they differ from the ones retrieved before.
 */
public class C1ConnectorGetInAppOffersResponse {
    /**
     * Starts as an empty list, so getOffers returns null only after setOffers(null). setOffers
     * stores the caller's list itself.
     */
    public List<C1ConnectorInAppOffer> offers = new ArrayList<>();
    public boolean inAppOffersDidChange;

    public List<C1ConnectorInAppOffer> getOffers() {
        return offers;
    }

    public void setOffers(List<C1ConnectorInAppOffer> offers) {
        this.offers = offers;
    }

    public boolean isInAppOffersDidChange() {
        return inAppOffersDidChange;
    }

    public void setInAppOffersDidChange(boolean inAppOffersDidChange) {
        this.inAppOffersDidChange = inAppOffersDidChange;
    }
}
