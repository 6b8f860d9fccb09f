package archive;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs when an archive download fails: removes the partly written archive file, so it is not
 * taken for a finished download later, and logs the failure.
 */
public final class ArchiveDownloadErrorHandler implements Consumer<Throwable> {

    public static final Logger logger = LoggerFactory.getLogger(ArchiveDownloadErrorHandler.class);

    public final File archiveFile;
    public final String archiveUrl;

    public ArchiveDownloadErrorHandler(final File archiveFile, final String archiveUrl) {
        this.archiveFile = archiveFile;
        this.archiveUrl = archiveUrl;
    }

    @Override
    public void accept(final Throwable throwable) {
        // The file may not exist if the download failed before writing. Deleting is skipped then.
        if (archiveFile.exists()) {
            final boolean deleted = archiveFile.delete();
            // A failed delete is only traced. The download failure is still logged below.
            logger.trace("Deleting archive file result '{}'", deleted);
        }
        // Only the message is logged, not the stack trace, and a null message logs as null.
        logger.error("Downloading archive '{}' failed. Exception '{}'", archiveUrl, throwable.getMessage());
    }
}
