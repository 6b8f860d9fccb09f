package filters;

import app.ui.common.IssueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks from the archive list's rows.
 */
public final class ListFilters {

    private ListFilters() {
    }

    /** The first count e-paper rows of the publication with the given id, in the list's order. */
    public static List<IssueItem> take(final int count, final String publicationId, final List<IssueItem> items) {
        // A negative count throws IllegalArgumentException here.
        final List<IssueItem> picked = new ArrayList<>(count);
        for (final IssueItem item : items) {
            // Stops once count rows are picked, so a count of 0 gives an empty list.
            if (picked.size() >= count) {
                break;
            }
            // Rows without an e-paper publication are skipped; publicationId must not be null.
            if (item.epaperPublication != null && publicationId.equals(item.epaperPublication.id)) {
                picked.add(item);
            }
        }
        return picked;
    }
}
