package com.prirovan.connector.sdk.util;

import android.content.Context;

import com.prirovan.connector.sdk.model.C1LogSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the connector's log files are kept.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The log directory in the app's files, created when missing.
     */
    public static File getLogDirectory(Context context) {
        File directory = new File(context.getFilesDir(), C1LogSettings.C1_LOG_DIRECTORY);
        if (!directory.exists()) {
            // The result of mkdirs is not checked; a directory that could not be made shows up
            // later as an empty file list.
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * The .log files in the log directory.
     */
    public static List<File> getLogFiles(Context context) {
        List<File> logFiles = new ArrayList<>();
        File[] files = getLogDirectory(context).listFiles();
        // listFiles gives null when the path is not a readable directory, which gives an empty
        // list rather than an exception.
        if (files != null) {
            for (File file : files) {
                // Subdirectories and files with other endings are left out, and the match is
                // case-sensitive, so "a.LOG" is skipped.
                if (file.isFile() && file.getName().endsWith(".log")) {
                    logFiles.add(file);
                }
            }
        }
        return logFiles;
    }
}
