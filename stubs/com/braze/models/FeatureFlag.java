// Stand-in for the Braze SDK's feature flag (com.braze.models.FeatureFlag): an id, an enabled state and its properties.
package com.braze.models;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureFlag {
    private final String id;
    private final boolean enabled;
    private final JSONObject properties;

    public FeatureFlag(String id, boolean enabled, JSONObject properties) {
        this.id = id;
        this.enabled = enabled;
        this.properties = properties == null ? new JSONObject() : properties;
    }

    public String getId() {
        return id;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public FeatureFlag deepcopy() {
        try {
            return new FeatureFlag(id, enabled, new JSONObject(properties.toString()));
        } catch (JSONException e) {
            return new FeatureFlag(id, enabled, new JSONObject());
        }
    }

    @Override
    public String toString() {
        return id;
    }
}
