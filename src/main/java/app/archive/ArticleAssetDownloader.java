/*
 * Article asset variant of the archive downloader, whose result pairs the module's archive info
 * with the extraction directory.
 */
package app.archive;

import android.content.Context;

import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;

import logging.Logger;
import logging.LoggerFactory;
import app.util.Pair2;

import java.io.File;

public final class ArticleAssetDownloader extends ArchiveDownloader {
    public static final Logger logger = LoggerFactory.getLogger(ArticleAssetDownloader.class);

    /**
     * Set after construction by ProviderFactory; nothing in this class reads it.
     */
    public Context context;

    public ArticleAssetDownloader(HttpClientHolder clientHolder) {
        super(clientHolder);
    }

    @Override
    public final Object wrapArchive(Object module, File extractionDirectory) {
        // The module must be a Pair2 whose first is ArticleAssetArchiveInfo, or these casts
        // throw ClassCastException.
        final Pair2 module1 = (Pair2) module;
        return new Pair2((ArticleAssetArchiveInfo) module1.first, extractionDirectory);
    }
}
