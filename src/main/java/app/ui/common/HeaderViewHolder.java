/*
 * Binds header rows, showing their title and subtitle string resources.
 */
package app.ui.common;

import android.view.View;

public final class HeaderViewHolder extends ArticleViewHolder {
    public HeaderViewHolder(final View view) {
        super(view);
    }

    @Override
    public final void bind(final IssueItem item) {
        // Rows that carry issue data have no header resources, so they are skipped.
        if (item.issueInfo != null || item.epaperIssueInfo != null) {
            return;
        }
        titleView.setText(item.titleRes);
        subtitleView.setText(item.subtitleRes);
    }
}
