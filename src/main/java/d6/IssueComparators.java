/*
 * Singleton comparator, reachable only through INSTANCE because the constructor is private.
 */
package d6;

import de.minetor.hd.backend.model.Issue;

import java.util.Comparator;

/**
 * Orders issues by publication date, oldest first.
 */
public final class IssueComparators implements Comparator<Issue> {

    public static final IssueComparators INSTANCE = new IssueComparators();

    private IssueComparators() {
    }

    @Override
    public int compare(final Issue first, final Issue second) {
        // A null metaData, or a null date on the first issue, throws NullPointerException; equal
        // dates compare as 0.
        return first.metaData.publicationDate.compareTo(second.metaData.publicationDate);
    }
}
