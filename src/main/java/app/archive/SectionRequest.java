package app.archive;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

import java.io.File;

import presenter.LazyPresenter;

/**
 * One queued section archive download: the archive file to write, the directory it is extracted
 * to (pdfFile) and the presenter that receives the result.
 */
public final class SectionRequest {

    public final Issue issue;
    public final Section section;
    public final File archiveFile;
    /**
     * Despite its name this is the extraction directory, not a PDF; SectionArchiveFetch passes its
     * sectionDirectory here.
     */
    public final File pdfFile;
    public final LazyPresenter presenter;

    public SectionRequest(final Issue issue, final Section section, final File archiveFile, final File pdfFile,
                          final LazyPresenter presenter) {
        this.issue = issue;
        this.section = section;
        this.archiveFile = archiveFile;
        this.pdfFile = pdfFile;
        this.presenter = presenter;
    }
}
