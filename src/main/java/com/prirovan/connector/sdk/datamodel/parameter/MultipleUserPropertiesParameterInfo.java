package com.prirovan.connector.sdk.datamodel.parameter;

/**
 * Several properties to store for a user at once.
 */
public class MultipleUserPropertiesParameterInfo {
    public UserPropertyParameterInfo[] properties;

    public MultipleUserPropertiesParameterInfo(UserPropertyParameterInfo[] properties) {
        // The array is stored as given, not copied.
        this.properties = properties;
    }
}
