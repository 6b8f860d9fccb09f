package app.archive;

import android.content.Context;

import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;

import logging.Logger;
import logging.LoggerFactory;
import tuples.ArchivePair;

import java.io.File;

/**
 * Downloader for article asset archives; the context is set by the factory after construction, not
 * by the constructor.
 */
public final class ArticleAssetDownloader extends ArchiveDownloader {
    public static final Logger logger = LoggerFactory.getLogger(ArticleAssetDownloader.class);

    public Context context;

    public ArticleAssetDownloader(HttpClientHolder clientHolder) {
        super(clientHolder);
    }

    @Override
    public final Object wrapArchive(Object module, File extractionDirectory) {
        // The module must be an ArchivePair whose content is ArticleAssetArchiveInfo, or these
        // casts throw ClassCastException.
        final ArchivePair module1 = (ArchivePair) module;
        return new ArchivePair((ArticleAssetArchiveInfo) module1.content, extractionDirectory);
    }
}
