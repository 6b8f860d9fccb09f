// Stand-in for the Braze SDK's event properties (com.braze.models.outgoing.BrazeProperties): an ordered map of names to values.
package com.braze.models.outgoing;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrazeProperties {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public BrazeProperties() {
    }

    public BrazeProperties addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public Map<String, Object> getProperties() {
        return new LinkedHashMap<>(properties);
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
