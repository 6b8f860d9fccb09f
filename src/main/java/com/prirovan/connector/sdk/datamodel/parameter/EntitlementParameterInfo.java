package com.prirovan.connector.sdk.datamodel.parameter;

/**
 * Which entitlements to ask for: of a store, valid between two times, for some products.
 */
public class EntitlementParameterInfo {
    public String storeId;
    /**
     * The bounds are boxed, so either one may be null.
     */
    public Long from;
    public Long to;
    public String[] productIds;

    public EntitlementParameterInfo(String storeId, Long from, Long to, String[] productIds) {
        this.storeId = storeId;
        this.from = from;
        this.to = to;
        this.productIds = productIds;
    }
}
