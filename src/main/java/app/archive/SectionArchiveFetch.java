package app.archive;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

import java.io.File;

import presenter.LazyPresenter;

import rx.Observable;
import rx.Subscriber;

/**
 * Queues the download of a section archive; once the queue has written the archive the
 * subscriber receives issue, section and directory, a failed download ends in an error.
 */
public final class SectionArchiveFetch implements Observable.OnSubscribe<Object> {

    public final ArticleLoader repository;
    public final Issue issue;
    public final Section section;
    public final File archive;
    public final File sectionDirectory;

    public SectionArchiveFetch(final ArticleLoader repository, final Issue issue, final Section section,
                               final File archive, final File sectionDirectory) {
        this.repository = repository;
        this.issue = issue;
        this.section = section;
        this.archive = archive;
        this.sectionDirectory = sectionDirectory;
    }

    @Override
    public final void call(final Subscriber<? super Object> subscriber) {
        final ArchiveDownloadQueue queue = repository.downloadQueue;
        // under the deque's lock: prioritizeSectionGroup rebuilds it under that lock and would drop an add meanwhile
        synchronized (queue.queue) {
            queue.queue.add(new SectionRequest(issue, section, archive, sectionDirectory,
                    new LazyPresenter(archive, section, subscriber)));
        }
        // Called after the add, so the new request is already in the deque when the queue looks
        // for its next one.
        queue.processNext();
    }
}
