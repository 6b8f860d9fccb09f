/*
 * Fills the subtitle of issue rows and e-paper rows with a formatted publication date. The date
 * comes from the regular issue info when it is present, and from the e-paper info otherwise.
 * E-paper ids that start with one of two known prefixes get the date wrapped in a matching string
 * resource.
 */
package app.ui.common;

import com.raltalor.axelspringer.tablet.welt.R;

import android.content.Context;
import android.view.View;

import de.minetor.hd.backend.model.root.EpaperIssueInfo;
import de.minetor.hd.common.Formatters;
import de.minetor.hd.backend.model.root.IssueInfo;

import java.text.DateFormat;
import java.util.Date;

public final class EpaperViewHolder extends ArticleViewHolder {
    public final IssueListView owner;

    public EpaperViewHolder(final IssueListView owner, final View view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public final void bind(final IssueItem item) {
        final IssueInfo issueInfo = item.issueInfo;
        // Rows with no issueInfo must carry an epaperIssueInfo, or this line dereferences null.
        // The adapter sends only rows that have one of the two to this holder.
        final Date date = (issueInfo != null) ? issueInfo.publicationDate : item.epaperIssueInfo.publicationDate;
        String s = ((DateFormat) Formatters.ISSUE_DATE.get()).format(date);
        final EpaperIssueInfo epaperIssueInfo = item.epaperIssueInfo;
        // Regular issue rows leave this block out and show the bare date. An e-paper id with
        // neither prefix also shows the bare date.
        if (epaperIssueInfo != null) {
            final String id = epaperIssueInfo.id;
            if (id.startsWith("wams_")) {
                // Example: an id with the first prefix turns the date into that resource's text,
                // with the date as its only format argument.
                s = ((Context) this.owner.context).getString(R.string.wams, (Object[]) new String[]{s});
            } else if (id.startsWith("wams-kompakt_")) {
                s = ((Context) this.owner.context).getString(R.string.wams_compact, (Object[]) new String[]{s});
            }
        }
        this.subtitleView.setText(s);
    }
}
