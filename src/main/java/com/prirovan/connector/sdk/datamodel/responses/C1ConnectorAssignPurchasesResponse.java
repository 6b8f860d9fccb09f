package com.prirovan.connector.sdk.datamodel.responses;

/**
 * Result of assigning the device's purchases to a user: the ids of the purchases assigned.
 */
public class C1ConnectorAssignPurchasesResponse {
    public String[] succeededPurchaseIds;

    /**
     * The array is stored as given; it may be null.
     */
    public C1ConnectorAssignPurchasesResponse(String[] succeededPurchaseIds) {
        this.succeededPurchaseIds = succeededPurchaseIds;
    }

    public String[] getSucceededPurchaseIds() {
        return succeededPurchaseIds;
    }
}
