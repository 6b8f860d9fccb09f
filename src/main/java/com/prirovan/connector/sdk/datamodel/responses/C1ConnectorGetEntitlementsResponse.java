package com.prirovan.connector.sdk.datamodel.responses;

/**
 * The entitlements of a user or tracking id.
 */
public class C1ConnectorGetEntitlementsResponse {
    public String[] entitlements;

    /**
     * Stored as given; may be null.
     */
    public C1ConnectorGetEntitlementsResponse(String[] entitlements) {
        this.entitlements = entitlements;
    }

    public String[] getEntitlements() {
        return entitlements;
    }
}
