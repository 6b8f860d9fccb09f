package app.util;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.common.Utils;

/**
 * Checks of the provider factories and the update check of the activities.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Throws when a provider produced null, as the graph never hands out null.
     */
    public static <T> T checkNotNull(final T value) {
        // Returns the value unchanged, so a provider can wrap its return expression in this call.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /**
     * True when the root names a newer app version than the installed one.
     */
    public static boolean isUpdateCheckEnabled(final Root root) {
        return Utils.Version.newVersionIsAvailable(root);
    }
}
