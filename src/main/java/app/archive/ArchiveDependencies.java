/*
 * Plain holder of the Android context and Gson instance, filled in by field assignment after
 * construction.
 */
package app.archive;

import android.content.Context;

import logging.Logger;
import logging.LoggerFactory;

public final class ArchiveDependencies {
    public static final Logger logger = LoggerFactory.getLogger(ArchiveDependencies.class);
    public Context context;
    public com.google.gson.Gson gson;
}
