// Stand-in for the Braze SDK's feature flag update event (com.braze.events.FeatureFlagsUpdatedEvent).
package com.braze.events;

import com.braze.models.FeatureFlag;

import java.util.ArrayList;
import java.util.List;

public class FeatureFlagsUpdatedEvent {
    private final List<FeatureFlag> featureFlags;

    public FeatureFlagsUpdatedEvent(List<FeatureFlag> featureFlags) {
        this.featureFlags = new ArrayList<>(featureFlags);
    }

    public List<FeatureFlag> getFeatureFlags() {
        return featureFlags;
    }
}
