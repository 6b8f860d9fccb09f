/*
 * Maps a downloaded temp file to the pair of PDF info and final path, failing with ModelException
 * if the file is not valid or cannot be moved. It is meant as an Rx Function step after the
 * download.
 */
package contentfunctions;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.RootContentProvider;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.common.validation.AbstractValidator;

import io.reactivex.functions.Function;

import java.io.File;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Takes the downloaded temp file of a PDF: checks it (length and checksum) and moves it to its
 * final path, so only a checked file ever sits there.
 */
public final class DownloadResultMapper implements Function<File, ImmutablePair<PdfFileInfo, File>> {

    public final RootContentProvider provider;
    public final AbstractValidator<File> validator;
    public final File path;
    public final PdfFileInfo pdfFileInfo;

    public DownloadResultMapper(final RootContentProvider provider,
                                final AbstractValidator<File> validator,
                                final File path,
                                final PdfFileInfo pdfFileInfo) {
        this.provider = provider;
        this.validator = validator;
        this.path = path;
        this.pdfFileInfo = pdfFileInfo;
    }

    @Override
    public ImmutablePair<PdfFileInfo, File> apply(final File temp) throws ModelException {
        // Validation comes before the move, so a rejected temp file stays at its temp path and the
        // final path is not touched.
        if (!validator.isValid(temp)) {
            throw ModelException.build("Downloaded file '%s' is not valid", temp.getAbsolutePath());
        }
        // File.renameTo reports failure only through false, for example when source and target lie
        // on different file systems, so the result must be checked.
        if (!temp.renameTo(path)) {
            throw ModelException.build("Moving downloaded file to '%s' failed", path.getAbsolutePath());
        }
        RootContentProvider.logger.trace("Downloaded file moved to '{}'", path.getAbsolutePath());
        // The pair carries the final path, not the temp file, which no longer exists under its old
        // name after the rename.
        return new ImmutablePair<>(pdfFileInfo, path);
    }
}
