package app.archive;

import android.content.Context;

import logging.Logger;
import logging.LoggerFactory;

/**
 * Downloads section archives through the section queue, one at a time and the shown section
 * group first.
 */
public final class ArticleLoader {
    public static final Logger logger = LoggerFactory.getLogger(ArticleLoader.class);

    public final Context context;

    public final ArchiveDownloadQueue downloadQueue;

    public ArticleLoader(final Context context, final ArchiveDownloadQueue downloadQueue) {
        this.context = context;
        this.downloadQueue = downloadQueue;
    }
}
