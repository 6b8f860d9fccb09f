package issues;

import de.minetor.hd.common.ui.MorgueInfoDialog;

import java.util.Comparator;

/**
 * Orders the archive dialog's issue rows by their publication date, oldest first.
 */
public final class IssueDateComparators {
    public static final Comparator<MorgueInfoDialog.InfoItem> COMPARATOR = new Comparator<MorgueInfoDialog.InfoItem>() {
        @Override
        public int compare(final MorgueInfoDialog.InfoItem first, final MorgueInfoDialog.InfoItem second) {
            // Both rows need a non-null publication date, or compare throws; equal dates give 0,
            // so a stable sort keeps their order.
            return first.issueInfo.publicationDate.compareTo(second.issueInfo.publicationDate);
        }
    };

    private IssueDateComparators() {
    }
}
