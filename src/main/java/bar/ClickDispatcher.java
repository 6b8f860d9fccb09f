package bar;

import android.view.View;

import app.consent.sync.SyncListener;
import app.ui.common.ArticleViewHolder;
import app.ui.common.IssueItem;
import app.ui.common.IssueListAdapter;
import app.ui.common.IssueListView;

/**
 * Click listeners by kind: 0 a message bar's action (the listener runs, then the bar goes with
 * the action event), 1 a row of the issue list (the list's dialog closes and its listener gets
 * the row's issue, or the PDF of the row's e-paper).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickDispatcher(final int kind, final Object owner, final Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                ((View.OnClickListener) target).onClick(view);
                ((MessageBar) owner).dismissWithEvent(1);
                return;
            default:
                final IssueListAdapter adapter = (IssueListAdapter) owner;
                final int position = ((ArticleViewHolder) target).getAdapterPosition();
                // A holder that is not bound to a row reports a negative position, and the click
                // is ignored.
                if (position < 0) {
                    return;
                }
                final IssueItem item = (IssueItem) adapter.items.get(position);
                final IssueListView listView = adapter.owner;
                // The dialog closes before the listener runs, even when the item carries neither
                // info.
                if (listView.dialog != null) {
                    listView.dialog.dismiss();
                }
                final SyncListener listener = (SyncListener) listView.listener;
                // An issue info wins over an e-paper info. An item with neither only closes the
                // dialog.
                if (item.issueInfo != null) {
                    listener.onSelect(item.root, item.publication, item.issueInfo);
                } else if (item.epaperIssueInfo != null) {
                    listener.onSelect(item.epaperIssueInfo.pdfInfo);
                }
                return;
        }
    }
}
