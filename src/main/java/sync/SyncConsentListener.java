package sync;

import app.consent.sync.SyncListener;
import app.dispatch.CallbackDispatcher;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.feature.main.MainActivity;

import subscription.SubscriptionChecker;

/**
 * The choice made in the archive list of the main screen: an issue is loaded in place of the
 * current one; an e-paper opens after the subscription check.
 */
public final class SyncConsentListener implements SyncListener {
    public final MainActivity activity;

    public SyncConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(Root root, Publication publication, IssueInfo issueInfo) {
        // The issue is replaced through the activity's issue mediator.
        activity.issueMediator.startLoadingIssue(root, publication, issueInfo);
    }

    @Override
    public final void onSelect(PdfFileInfo pdfFileInfo) {
        // The checker is the activity's; the e-paper opens only through the dispatcher, once the
        // check answers.
        SubscriptionChecker checker = activity.eventRegistrar;
        // Any kind other than the page (6) and article (7) checks opens the e-paper.
        checker.checkSubscription(new CallbackDispatcher(5, checker, pdfFileInfo));
    }
}
