/*
 * Rx function that pairs each emitted Issue with the fixed publication and issue info as a Kotlin
 * Triple; both variants build the identical triple.
 */
package app.archive;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import kotlin.Triple;

import rx.functions.Func1;

public final class IssueMapper implements Func1 {
    public final int variant;
    public final Publication publication;
    public final IssueInfo issueInfo;

    public IssueMapper(Publication publication, IssueInfo issueInfo, int variant) {
        this.variant = variant;
        this.publication = publication;
        this.issueInfo = issueInfo;
    }

    @Override
    public final Object call(Object obj) {
        // Any non-Issue input throws ClassCastException here.
        Issue issue = (Issue) obj;
        switch (this.variant) {
            case 0:
                return new Triple(this.publication, this.issueInfo, issue);
            default:
                return new Triple(this.publication, this.issueInfo, issue);
        }
    }
}
