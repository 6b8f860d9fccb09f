package util;

import com.braze.models.FeatureFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the trackers.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * The ids of the given feature flags, in their order.
     */
    public static ArrayList<String> toStringList(final List<FeatureFlag> featureFlags) {
        // Sized to the input, so adding never regrows; a null list throws NullPointerException.
        final ArrayList<String> ids = new ArrayList<>(featureFlags.size());
        for (final FeatureFlag featureFlag : featureFlags) {
            // Ids are taken as given; duplicates and nulls stay in.
            ids.add(featureFlag.getId());
        }
        return ids;
    }
}
