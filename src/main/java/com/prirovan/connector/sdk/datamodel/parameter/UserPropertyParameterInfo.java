package com.prirovan.connector.sdk.datamodel.parameter;

/**
 * One property to store for a user or tracking id.
 */
public class UserPropertyParameterInfo {
    public String key;
    public String value;

    /**
     * Both key and value are stored exactly as given.
     */
    public UserPropertyParameterInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
