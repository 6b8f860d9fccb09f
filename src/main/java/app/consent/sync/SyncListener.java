package app.consent.sync;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Publication;

/**
 * Told which row of the archive list (app.ui.common.IssueListView) was chosen: an issue of a
 * publication, or an e-paper's PDF.
 */
public interface SyncListener {

    void onSelect(Root root, Publication publication, IssueInfo issueInfo);

    /**
     * The e-paper case: only the PDF's info is given, without root or publication.
     */
    void onSelect(PdfFileInfo pdfFileInfo);
}
