package app.archive;

import android.content.Context;

import app.util.Triple;

import java.io.File;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Downloader for a publication's template archive; the context is set by the factory after
 * construction.
 */
public final class TemplateDownloader extends ArchiveDownloader {
    public static final Logger LOG = LoggerFactory.getLogger(TemplateDownloader.class);

    /**
     * Null until the factory sets it, so it must not be read before then.
     */
    public Context context;

    public TemplateDownloader(HttpClientHolder clientHolder) {
        super(clientHolder);
    }

    /**
     * The module is the (publication, issue, null) triple; the extracted folder takes the third
     * place.
     */
    @Override
    public final Object wrapArchive(Object module, File extractionDirectory) {
        // Throws ClassCastException when the module is not a Triple.
        final Triple triple = (Triple) module;
        // A new triple is built: the module's own third slot stays null, and publication and issue
        // are passed through unchanged.
        return new Triple(triple.first, triple.second, extractionDirectory);
    }
}
