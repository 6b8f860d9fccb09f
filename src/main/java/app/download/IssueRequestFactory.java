package app.download;

import app.util.Pair2;

import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import rx.Observable;
import rx.functions.Func0;

/**
 * Start of an issue load (kind 0) or reload (kind 1): emits the publication with the issue info
 * to load, when the pipeline is subscribed.
 */
public final class IssueRequestFactory implements Func0 {

    public final Publication publication;
    public final IssueInfo issueInfo;
    public final int kind;

    public IssueRequestFactory(final Publication publication, final IssueInfo issueInfo, final int kind) {
        this.publication = publication;
        this.issueInfo = issueInfo;
        this.kind = kind;
    }

    @Override
    public final Observable call() {
        // Both kinds emit the same pair, and null values are passed on unchecked.
        return Observable.just(new Pair2(publication, issueInfo));
    }
}
