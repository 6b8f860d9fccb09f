package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Outcome of initializing in-app purchases: whether it succeeded, how many of the store's
 * purchases were registered and assigned, whether the stored purchase state changed, and how many
 * purchases the store reported.
 */
public class C1ConnectorInitializeInAppPurchasesResponse {
    public boolean success;
    public int assignedPurchases;
    public int registeredPurchases;
    public boolean purchaseStateUpdated;
    public int productCount;

    /**
     * The assigned count comes before the registered one; both are ints, so swapping them still
     * compiles.
     */
    public C1ConnectorInitializeInAppPurchasesResponse(boolean success, int assignedPurchases, int registeredPurchases,
                                                       boolean purchaseStateUpdated, int productCount) {
        this.success = success;
        this.assignedPurchases = assignedPurchases;
        this.registeredPurchases = registeredPurchases;
        this.purchaseStateUpdated = purchaseStateUpdated;
        // The tracker fills this with the number of purchases the store reported, not with a
        // number of products.
        this.productCount = productCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getAssignedPurchases() {
        return assignedPurchases;
    }

    public int getRegisteredPurchases() {
        return registeredPurchases;
    }

    public boolean isPurchaseStateUpdated() {
        return purchaseStateUpdated;
    }

    public int getProductCount() {
        return productCount;
    }
}
