/*
 * A TrackingEvent bundling a Root, a Publication, an IssueInfo and an IssueState. All four are
 * final fields set once in the constructor, and the class has no behaviour of its own.
 */
package app.tracking;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.IssueState;
import de.minetor.hd.backend.model.root.Publication;

public final class PublicationIssueEvent extends TrackingEvent {

    public final IssueInfo issueInfo;

    public final IssueState issueState;

    public final Publication publication;

    public final Root root;

    public PublicationIssueEvent(Root root, Publication publication, IssueInfo issueInfo, IssueState issueState) {
        this.root = root;
        this.publication = publication;
        this.issueInfo = issueInfo;
        this.issueState = issueState;
    }
}
