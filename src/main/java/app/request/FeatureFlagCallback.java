package app.request;

import com.braze.BrazeUser;
import com.braze.events.FeatureFlagsUpdatedEvent;
import com.braze.events.IEventSubscriber;

import java.util.ArrayList;

import app.analytics2.BrazeTracker;
import util.ArrayUtils;

/**
 * Braze event callback shared by several subscriptions; kind picks the event handled. Kind 4 stores
 * the ids of the updated feature flags on the current user, as BrazeTracker does at start.
 */
public final class FeatureFlagCallback implements IEventSubscriber<FeatureFlagsUpdatedEvent> {

    /**
     * Only kind 4 is handled. Any other kind throws on its first event, not when built.
     */
    public final int kind;
    public final BrazeTracker tracker;

    public FeatureFlagCallback(int kind, BrazeTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void trigger(FeatureFlagsUpdatedEvent event) {
        switch (kind) {
            case 4: {
                // Takes the ids of all flags in the event. The whole array attribute is set from
                // them, not merged.
                ArrayList<String> flagIds = ArrayUtils.toStringList(event.getFeatureFlags());
                BrazeUser currentUser = tracker.braze.getCurrentUser();
                // Skipped with no current user, as at start.
                if (currentUser != null) {
                    // The attribute name must match the one BrazeTracker writes at start, so both
                    // paths update the same attribute.
                    currentUser.setCustomAttributeArray("user_feature_flags", flagIds.toArray(new String[0]));
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown feature flag callback kind: " + kind);
        }
    }
}
