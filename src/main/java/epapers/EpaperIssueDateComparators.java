package epapers;

import de.minetor.hd.common.ui.MorgueInfoDialog;

import java.util.Comparator;

/**
 * Orders the archive dialog's e-paper rows by their publication date, oldest first.
 */
public final class EpaperIssueDateComparators {
    public static final Comparator<MorgueInfoDialog.InfoItem> COMPARATOR = new Comparator<MorgueInfoDialog.InfoItem>() {
        @Override
        public int compare(final MorgueInfoDialog.InfoItem first, final MorgueInfoDialog.InfoItem second) {
            // Equal dates give 0. A row with a null issue info or publication date throws a
            // NullPointerException.
            return first.epaperIssueInfo.publicationDate.compareTo(second.epaperIssueInfo.publicationDate);
        }
    };

    private EpaperIssueDateComparators() {
    }
}
