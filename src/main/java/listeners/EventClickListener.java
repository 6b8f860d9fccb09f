package listeners;

import android.view.View;

import app.tracking.PublicationIssueEvent;

import de.minetor.hd.feature.main.MainActivity;

/**
 * Action of the issue state snackbar. Kind 0 opens the new issue, kind 1 loads the update of the
 * current issue (its changed sections), as the drawer's refresh button does for the two states.
 */
public final class EventClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final PublicationIssueEvent issueState;
    public final int kind;

    public EventClickListener(MainActivity activity, PublicationIssueEvent issueState, int kind) {
        this.activity = activity;
        this.issueState = issueState;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 loads the whole issue that the event names.
                activity.issueMediator.startLoadingIssue(issueState.root, issueState.publication, issueState.issueInfo);
                return;
            case 1:
                // Kind 1 loads only the changed sections of that issue.
                activity.issueMediator.startLoadingArticles(issueState.root, issueState.publication, issueState.issueInfo);
                return;
            default:
                // Any other kind throws on click.
                throw new AssertionError(kind);
        }
    }
}
