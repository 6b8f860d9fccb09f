package com.prirovan.connector.sdk.remoting;

/**
 * How the user's session was created: not at all, with the connector's own login (INTERNAL), with
 * an outside single sign-on (EXTERNAL), or with a JSON web token. The value is what the settings
 * store.
 */
public enum C1ConnectorSessionMode {
    UNDEFINED("undefined"),
    INTERNAL("internal"),
    EXTERNAL("external"),
    JWT("jwt");

    private String value;

    C1ConnectorSessionMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are shared, so this changes the value for every use of the constant in the
     * process.
     */
    public void initValue(String value) {
        this.value = value;
    }
}
