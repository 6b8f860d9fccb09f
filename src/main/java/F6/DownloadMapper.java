package F6;

import I6.FileValidator;

import androidx.core.util.Pair;

import de.minetor.hd.backend.model.root.PdfFileInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

/**
 * Moves the downloaded temp file to the destination and checks it there. A file that fails the
 * check is deleted and the download fails; a good one is emitted with its file info.
 */
public final class DownloadMapper implements Function<File, SingleSource<Pair<PdfFileInfo, File>>> {
    public final PdfDownloader downloader;
    public final FileValidator validator;
    public final File destination;
    public final PdfFileInfo info;

    public DownloadMapper(final PdfDownloader downloader, final FileValidator validator, final File destination,
            final PdfFileInfo info) {
        this.downloader = downloader;
        this.validator = validator;
        this.destination = destination;
        this.info = info;
    }

    @Override
    public SingleSource<Pair<PdfFileInfo, File>> apply(final File tempFile) {
        // renameTo reports failure by returning false rather than throwing, and a move across file
        // systems can fail. The result is checked so the failure becomes an error.
        if (!tempFile.renameTo(destination)) {
            return Single.error(new IOException("Moving '" + tempFile + "' to '" + destination + "' failed"));
        }
        // Validation runs on the moved file.
        if (!validator.isValid(destination)) {
            PdfDownloader.LOG.warn("Downloaded file '{}' is not valid", destination.getAbsolutePath());
            // The result of delete is ignored; the download fails either way.
            destination.delete();
            return Single.error(new IOException("Downloaded file is not valid"));
        }
        // The file info comes first and the moved file second.
        return Single.just(new Pair<>(info, destination));
    }
}
