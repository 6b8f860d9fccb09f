/*
 * Compares archive issue items by an ordering chosen through kind; only kind 4 is handled, and any
 * other kind throws.
 */
package ordering;

import app.ui.common.IssueItem;

import java.util.Comparator;

/**
 * Orders of the archive list; kind 4 puts e-paper rows newest first.
 */
public final class CaseComparator implements Comparator<IssueItem> {
    public final int kind;

    public CaseComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final IssueItem first, final IssueItem second) {
        switch (kind) {
            case 4:
                // The arguments are swapped, so when first has the later publication date the
                // result is negative and first sorts ahead.
                return second.epaperIssueInfo.publicationDate.compareTo(first.epaperIssueInfo.publicationDate);
            default:
                throw new AssertionError(kind);
        }
    }
}
