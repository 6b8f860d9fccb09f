/*
 * Continues an RxJava 1 chain after an archive download. call extracts archiveFile into
 * extractedDirectory, deletes the archive, checks the directory with directoryValidator, and only
 * when all three steps succeed emits the provider's result, built from input and the directory. A
 * failing step ends the stream with a ModelException instead of throwing, so the subscriber's
 * error path handles it. The value passed to call is not read; the result comes only from the
 * fields set at construction.
 */
package archive;

import de.minetor.hd.backend.contentprovider.AbstractArchiveContentProvider;
import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.validation.AbstractValidator;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs after an archive download: extracts the archive into its directory, removes the archive
 * and checks the extracted directory, then emits the provider's result for it.
 *
 * @param <T> the result type of the content provider
 */
public final class InitStatusTracker<T> implements Func1<T, Observable<T>> {

    public static final Logger logger = LoggerFactory.getLogger(InitStatusTracker.class);

    public final AbstractArchiveContentProvider<T> provider;
    public final File archiveFile;
    public final File extractedDirectory;
    public final AbstractValidator<File> directoryValidator;
    public final T input;

    public InitStatusTracker(final AbstractArchiveContentProvider<T> provider,
                             final File archiveFile,
                             final File extractedDirectory,
                             final AbstractValidator<File> directoryValidator,
                             final T input) {
        this.provider = provider;
        this.archiveFile = archiveFile;
        this.extractedDirectory = extractedDirectory;
        this.directoryValidator = directoryValidator;
        this.input = input;
    }

    @Override
    public Observable<T> call(final T downloaded) {
        try {
            // The archive is kept when the extraction fails.
            Utils.Archive.extract(archiveFile, extractedDirectory);
        } catch (IOException e) {
            logger.error("Error extracting file: {}", e.getMessage());
            return Observable.error(ModelException.build(e));
        }

        // This runs only after a successful extraction; if the delete fails, the stream ends and
        // buildResult is never called.
        if (!archiveFile.delete()) {
            return Observable.error(ModelException.build("Deleting archive file failed"));
        }

        // The check comes after the delete, so an invalid directory is reported when the archive
        // is already gone.
        if (!directoryValidator.isValid(extractedDirectory)) {
            return Observable.error(ModelException.build("Problems with extracted directory found"));
        }

        // Observable.just takes a value that already exists, so buildResult runs here on the
        // calling thread; subscribeOn moves only the emission onto a new thread.
        return Observable
                .just(provider.buildResult(input, extractedDirectory))
                .subscribeOn(Schedulers.newThread());
    }
}
