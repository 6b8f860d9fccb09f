// Stand-in for the Braze SDK's user (com.braze.BrazeUser): keeps the custom attributes it is given, sends nothing.
package com.braze;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class BrazeUser {
    private final String userId;
    private final Map<String, Object> customAttributes = new LinkedHashMap<>();

    BrazeUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
        // Always true and unchecked here; the Braze SDK returns false when it rejects the key or
        // value.
        return true;
    }

    public synchronized boolean setCustomAttribute(String key, Object value) {
        customAttributes.put(key, value);
        return true;
    }

    public synchronized boolean setCustomAttributeArray(String key, String[] values) {
        customAttributes.put(key, values == null ? null : Arrays.asList(values.clone()));
        return true;
    }

    public synchronized Map<String, Object> getCustomAttributes() {
        return new LinkedHashMap<>(customAttributes);
    }

    @Override
    public synchronized String toString() {
        return "BrazeUser(userId=" + userId + ", customAttributes=" + customAttributes + ")";
    }
}
