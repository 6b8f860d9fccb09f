/*
 * Immutable record of a finished purchase: which of the two stores handled it and the product id,
 * exposed through public final fields and matching getters.
 */
package de.minetor.hd.subscription.tracking;

public class PurchaseFinishedEvent {
    public enum Store {
        GOOGLE, MYPASS
    }

    public final Store store;
    public final String productId;

    public PurchaseFinishedEvent(Store store, String productId) {
        this.store = store;
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public Store getStore() {
        return store;
    }
}
