package com.prirovan.connector.sdk.model.product;

public enum C1ConnectorProductSyncTrigger {
    /** synchronize product information only when explicitly requested in application */
    MANUAL,

    /** synchronize product information on sdk start */
    START;

    /**
     * Accepts only the lowercase values "manual" and "start"; any other value returns null, and a
     * null argument throws.
     */
    public static C1ConnectorProductSyncTrigger fromString(String value) {
        switch (value) {
            case "manual":
                return MANUAL;

            case "start":
                return START;

            default:
                return null;
        }
    }
}
