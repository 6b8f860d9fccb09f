/*
 * One row in the issue list. A header row uses only the two resource ids. An issue row sets root,
 * publication and issueInfo. An e-paper row sets both e-paper fields.
 */
package app.ui.common;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.EpaperIssueInfo;
import de.minetor.hd.backend.model.root.EpaperPublication;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

public final class IssueItem {
    public int titleRes;
    public Publication publication;
    public IssueInfo issueInfo;
    public int subtitleRes;
    public EpaperPublication epaperPublication;
    public EpaperIssueInfo epaperIssueInfo;
    public Root root;

    public IssueItem() {
    }

    /**
     * Builds a header row. Both ids are string resources passed to setText.
     */
    public IssueItem(final int titleId, final int descriptionId) {
        this.titleRes = titleId;
        this.subtitleRes = descriptionId;
    }
}
