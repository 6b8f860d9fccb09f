/*
 * Timber hands each logged message to this tree. When the settings exist and are enabled, it
 * checks every target for the file type and the message priority. For each match it opens that
 * target's file in the log directory in append mode and writes the formatter's JSON for the
 * message, followed by a newline.
 */
package com.prirovan.connector.sdk.logging;

import android.content.Context;

import com.prirovan.connector.sdk.model.C1LogSettings;
import com.prirovan.connector.sdk.model.C1LogTarget;
import com.prirovan.connector.sdk.model.LogMessageFormatter;
import com.prirovan.connector.sdk.util.FileUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import timber.log.Timber;

/**
 * Appends the messages that an enabled file target of the log settings takes to that target's
 * log file, one JSON line each. Trees are equal when their settings are.
 */
public class FileLoggingTree extends Timber.Tree {

    public final Context context;
    public final C1LogSettings settings;

    public FileLoggingTree(Context context, C1LogSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (settings == null || !settings.isEnabled()) {
            return;
        }
        // Unlike the console tree, the loop does not stop at the first match, so a message goes to
        // every matching file target. Two targets naming the same file get the line twice.
        for (C1LogTarget target : settings.getTargets()) {
            if (target.isValidLogCriteria(C1LogTarget.C1LogType.FILE, priority)) {
                File file = new File(FileUtil.getLogDirectory(context), target.getFileName());
                // Try-with-resources closes the writer after each message, and the true flag
                // appends instead of overwriting. A failed write is logged straight to
                // android.util.Log, and the message is lost for that target only.
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.write(LogMessageFormatter.getJson(context, priority, message).toString());
                    writer.write("\n");
                } catch (IOException e) {
                    android.util.Log.e("C1Connector", "cannot write log file " + file, e);
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identity of the settings object, not its contents, matching hashCode's
        // identityHashCode. Two trees over distinct settings objects with the same values are
        // different.
        return other instanceof FileLoggingTree && ((FileLoggingTree) other).settings == settings;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(settings);
    }
}
