package sorting;

import de.minetor.hd.backend.model.Issue;

import java.io.File;
import java.util.Comparator;

/**
 * Orders for the clean sweep, oldest first; kind 2 compares stored issue directories by their last
 * modification, kind 3 issues by their publication date.
 */
public final class IssueComparator implements Comparator<Object> {

    public final int kind;

    public IssueComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        switch (kind) {
            case 2:
                // lastModified is 0 for a file that no longer exists, so such directories sort
                // first.
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            case 3:
                // Both issues need metadata with a publication date; otherwise the comparison
                // throws.
                return ((Issue) first).metaData.publicationDate.compareTo(((Issue) second).metaData.publicationDate);
            default:
                throw new AssertionError(kind);
        }
    }
}
