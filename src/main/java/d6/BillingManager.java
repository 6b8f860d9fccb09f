package d6;

import java.io.File;
import java.util.Comparator;

/**
 * Orders stored issue directories oldest first (by their last modification), so the clean sweep
 * deletes the oldest ones first.
 */
public final class BillingManager implements Comparator<File> {

    public static final BillingManager INSTANCE = new BillingManager();

    private BillingManager() {
    }

    @Override
    public int compare(final File first, final File second) {
        // Long.compare cannot overflow the way subtracting could. lastModified gives 0 for a
        // missing file, so such files sort first.
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
