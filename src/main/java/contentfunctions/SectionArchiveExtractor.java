/*
 * Acts as an Rx 1 flatMap step. Extraction, archive deletion and directory validation all run
 * synchronously inside call. Each failure is returned as Observable.error wrapping a
 * ModelException, so downstream subscribers get onError instead of an exception thrown from call.
 */
package contentfunctions;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.SectionContentProvider;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.validation.AbstractValidator;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs after a section archive download: extracts the archive into the section directory,
 * removes the archive and checks the directory, then emits issue, section and directory.
 */
public final class SectionArchiveExtractor implements Func1<ImmutableTriple<Issue, Section, File>, Observable<ImmutableTriple<Issue, Section, File>>> {

    public final File archive;
    public final File sectionDirectory;
    public final AbstractValidator<File> directoryValidator;
    public final Issue issue;
    public final Section section;

    public SectionArchiveExtractor(final File archive,
                                   final File sectionDirectory,
                                   final AbstractValidator<File> directoryValidator,
                                   final Issue issue,
                                   final Section section) {
        this.archive = archive;
        this.sectionDirectory = sectionDirectory;
        this.directoryValidator = directoryValidator;
        this.issue = issue;
        this.section = section;
    }

    @Override
    public Observable<ImmutableTriple<Issue, Section, File>> call(final ImmutableTriple<Issue, Section, File> downloaded) {
        try {
            // The archive is kept when the extraction fails.
            Utils.Archive.extract(archive, sectionDirectory);
        } catch (IOException e) {
            SectionContentProvider.logger.error("Error extracting file: {}", e.getMessage());
            return Observable.error(ModelException.build(e));
        }

        // Deletion runs only after a successful extraction; if it fails, the step errors even
        // though the directory has already been filled.
        if (!archive.delete()) {
            return Observable.error(ModelException.build("Deleting archive file failed"));
        }

        // The directory is checked after the archive is gone, so a failure here leaves the
        // extracted files but no archive to extract again.
        if (!directoryValidator.isValid(sectionDirectory)) {
            return Observable.error(ModelException.build("Problems with extracted directory found"));
        }

        // Only the emission of the one triple is moved to a new thread; the file work above has
        // already run on the caller's thread.
        return Observable
                .just(new ImmutableTriple<>(issue, section, sectionDirectory))
                .subscribeOn(Schedulers.newThread());
    }
}
