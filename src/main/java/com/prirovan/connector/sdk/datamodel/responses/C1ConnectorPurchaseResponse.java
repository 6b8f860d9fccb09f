package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Answer to registering or assigning a purchase: the id the backend keeps the purchase under.
 */
public class C1ConnectorPurchaseResponse {
    /**
     * This is the only state; toString prints it, so logs show the purchase id.
     */
    public String purchase_id;

    public C1ConnectorPurchaseResponse(String purchaseId) {
        this.purchase_id = purchaseId;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    @Override
    public String toString() {
        return "C1ConnectorPurchaseResponse{purchase_id=" + purchase_id + "}";
    }
}
