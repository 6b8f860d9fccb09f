package sorting;

import app.ui.common.IssueItem;

import java.util.Comparator;

/**
 * Orders of the archive list's rows, oldest first: kind 4 issue rows, kind 5 e-paper rows, by
 * their publication date.
 */
public final class ModeComparator implements Comparator<IssueItem> {
    public final int kind;

    public ModeComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final IssueItem first, final IssueItem second) {
        switch (kind) {
            case 4:
                // Kind 4 needs issueInfo on both rows.
                return first.issueInfo.publicationDate.compareTo(second.issueInfo.publicationDate);
            case 5:
                // Kind 5 needs epaperIssueInfo on both rows; a row without it makes the sort
                // throw.
                return first.epaperIssueInfo.publicationDate.compareTo(second.epaperIssueInfo.publicationDate);
            default:
                throw new AssertionError(kind);
        }
    }
}
