/*
 * Bridges the callback-based download queue into an Rx 1 Observable. Each subscription calls call,
 * which enqueues its own download with a listener. The listener ends the stream with one item and
 * completion on success, or with one ModelException on failure.
 */
package contentfunctions;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.SectionContentProvider;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

import java.io.File;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;
import rx.Subscriber;

/**
 * Puts the download of a section archive on the provider's download queue and emits issue,
 * section and archive file once the queue has written the archive. A failed download removes the
 * partly written archive and ends in an error.
 */
public final class SectionArchiveSource implements Observable.OnSubscribe<ImmutableTriple<Issue, Section, File>> {

    public final SectionContentProvider provider;
    public final Issue issue;
    public final Section section;
    public final File archive;
    public final File sectionDirectory;

    public SectionArchiveSource(final SectionContentProvider provider,
                                final Issue issue,
                                final Section section,
                                final File archive,
                                final File sectionDirectory) {
        this.provider = provider;
        this.issue = issue;
        this.section = section;
        this.archive = archive;
        this.sectionDirectory = sectionDirectory;
    }

    @Override
    public void call(final Subscriber<? super ImmutableTriple<Issue, Section, File>> subscriber) {
        // The listener is the only link back to the subscriber; nothing is emitted until the queue
        // calls one of its two methods.
        provider.downloadQueue.execute(issue, section, archive, sectionDirectory, new SectionDownloadQueue.QueueListener() {
            @Override
            public void onRequestFailure(final Throwable cause) {
                // The file is removed even when the subscriber has already unsubscribed, so a
                // failed download never leaves a partial archive behind.
                if (archive.exists()) {
                    final boolean deleted = archive.delete();
                    SectionContentProvider.logger.trace("Deleting archive file result '{}'", deleted);
                }
                SectionContentProvider.logger.error("Downloading archive '{}' failed. Exception '{}'", section.getArticleArchiveUrl(), cause.getMessage());
                // After unsubscription no signal is delivered, as Rx 1 subscribers must not
                // receive events once they have unsubscribed.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(ModelException.build(cause));
                }
            }

            @Override
            public void onRequestSuccess(final Issue issue, final Section section, final File archiveFile, final File coverFile) {
                if (!subscriber.isUnsubscribed()) {
                    // Emits the issue, section and file that the queue reports rather than this
                    // object's fields; coverFile is dropped.
                    subscriber.onNext(new ImmutableTriple<>(issue, section, archiveFile));
                    // Completing right after the one onNext makes this a single-item stream for
                    // the extraction step that follows.
                    subscriber.onCompleted();
                }
            }
        });
    }
}
