package app.archive;

import android.content.Context;

import app.util.Pair2;

import java.io.File;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Downloader for the legal texts archive named in the root; the context is set by the factory
 * after construction.
 */
public final class ConfigurationProvider extends ArchiveDownloader {
    public static final Logger logger = LoggerFactory.getLogger(ConfigurationProvider.class);

    public Context context;

    public ConfigurationProvider(HttpClientHolder clientHolder) {
        super(clientHolder);
    }

    /**
     * The module is the (legal archive info, null) pair; the extracted folder takes the second
     * place.
     */
    @Override
    public final Object wrapArchive(Object module, File extractionDirectory) {
        return new Pair2(((Pair2) module).first, extractionDirectory);
    }
}
