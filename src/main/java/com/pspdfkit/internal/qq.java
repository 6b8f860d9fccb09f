package com.pspdfkit.internal;

import de.minetor.hd.backend.model.root.PdfFileInfo;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's own cleanup after a failed PDF download (filed under this name by the shrinker):
 * removes the temp file, so a partial download is never reused. Kind 2 is the only kind used.
 */
public final class qq implements Consumer<Throwable> {

    public static final Logger logger = LoggerFactory.getLogger(qq.class);

    public final File temp;
    public final File path;
    public final PdfFileInfo pdfFileInfo;
    public final int kind;

    public qq(final File temp, final File path, final PdfFileInfo pdfFileInfo, final int kind) {
        this.temp = temp;
        this.path = path;
        this.pdfFileInfo = pdfFileInfo;
        this.kind = kind;
    }

    @Override
    public void accept(final Throwable throwable) {
        switch (kind) {
            case 2:
            // Every kind runs the same cleanup; the kind value is never checked.
            default:
                // Only the message is logged, without the stack trace, and the error is not
                // rethrown.
                logger.error("Downloading '{}' to '{}' failed: '{}'", pdfFileInfo.url, path.getAbsolutePath(), throwable.getMessage());
                // A missing temp file is no error. A delete that fails only logs a warning.
                if (temp.exists() && !temp.delete()) {
                    logger.warn("Deleting temp file '{}' failed", temp.getAbsolutePath());
                }
                break;
        }
    }
}
