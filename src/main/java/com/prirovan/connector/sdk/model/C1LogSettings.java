/*
 * Holds the log configuration (an enabled flag, a list of console and file targets, and file count
 * and age limits) and prepares each logging session in startSession. startSession gives every
 * enabled target a fresh timestamped file name, then prunes the files FileUtil.getLogFiles returns
 * in two passes: first by last-modified age, then per group of files that share a level suffix,
 * deleting those beyond maximumLogFileCount in the order LogFileComparator gives. The static date
 * format is shared with C1LogTarget and LogMessageFormatter.
 */
package com.prirovan.connector.sdk.model;

import android.content.Context;
import android.text.TextUtils;

import internal.LogFileComparator;

import com.prirovan.connector.sdk.util.FileUtil;
import com.prirovan.connector.sdk.util.ModelPrinter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class C1LogSettings {

    /**
     * Produces six date digits, an underscore, then hour, minute, second and milliseconds; that
     * embedded underscore is why startSession groups files using the last underscore in a name.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd_HH-mm-ss.SSS", Locale.getDefault());
    public static final String C1_LOG_DIRECTORY = "logs";

    public ArrayList<C1LogTarget> targets;
    public boolean enabled;
    public int maximumLogFileCount;
    public int maximumLogFileAgeDays;

    /**
     * Defaults: disabled, no targets, up to 20 files per level group and 30 days of age.
     */
    public C1LogSettings() {
        this.targets = new ArrayList<>();
        this.maximumLogFileCount = 20;
        this.maximumLogFileAgeDays = 30;
    }

    /**
     * Replaces an equal target instead of adding a duplicate, moving it to the end of the list;
     * only in that case does the incoming target get a file name immediately, otherwise it gets
     * one from startSession or lazily from getFileName.
     */
    public void addTarget(C1LogTarget target) {
        if(this.targets.contains(target)) {
            this.targets.remove(target);
            target.generateFileName(new Date());
        }
        this.targets.add(target);
    }

    /**
     * Assigns a new empty list rather than clearing the old one, so a list obtained earlier from
     * getTargets keeps its contents.
     */
    public void reset() {

        this.enabled = false;
        this.maximumLogFileCount = 20;
        this.maximumLogFileAgeDays = 30;
        this.targets = new ArrayList<>();

    }

    public void startSession(Context context) {

        // One timestamp for all targets, so the files of one session share a stamp and differ only
        // by their level suffix.
        Date timestamp = new Date();
        for(C1LogTarget target : targets) {
            if(target.isEnabled()) {
                target.generateFileName(timestamp);
            }
        }

        // A negative age is clamped to 0, which puts the cutoff at the current moment, so every
        // file last modified before it is deleted.
        if(maximumLogFileAgeDays < 0) {
            maximumLogFileAgeDays = 0;
        }
        Calendar cal = Calendar.getInstance();
        // With 30 days, a file last modified 31 days ago is deleted and one modified 29 days ago
        // is kept.
        cal.add(Calendar.DATE, -maximumLogFileAgeDays);
        Date compareDate = cal.getTime();

        for(File logFile : FileUtil.getLogFiles(context)) {
            if(new Date(logFile.lastModified()).before(compareDate)) {
                logFile.delete();
            }
        }

        // A limit clamped to 0 empties every group that has any files.
        if(maximumLogFileCount < 0) {
            maximumLogFileCount = 0;
        }
        // The files are listed again below so ones removed by the age pass are not counted against
        // the limit.
        HashMap<String, List<File>> logGroups = new HashMap<>();

        // Group log files by their level suffix
        for (File logfile : FileUtil.getLogFiles(context)) {
            String logName = logfile.getName();
            // For a name like C1Connector_<stamp>_verbose.log the key is "_verbose", from the last
            // underscore up to the dot, so files of one level from different sessions fall into
            // one group.
            String logPrefix = TextUtils.isEmpty(logName) ? "" : logName.substring(logName.lastIndexOf('_'), logName.lastIndexOf('.'));

            if (logGroups.containsKey(logPrefix)) {
                logGroups.get(logPrefix).add(logfile);
                continue;
            } else {
                LinkedList<File> logFiles = new LinkedList<File>();
                logFiles.add(logfile);
                logGroups.put(logPrefix, logFiles);
            }
        }

        for (List<File> groopLogFilesByPrefix : logGroups.values()) {

            // Groups at or under the limit are left untouched.
            if (groopLogFilesByPrefix.size() <= maximumLogFileCount) {
                continue;
            } else {
                Collections.sort(groopLogFilesByPrefix, new LogFileComparator());

                // After sorting, entries from index maximumLogFileCount onward are deleted; with a
                // limit of 10 and 13 files, indexes 10 to 12 go, and which files those are depends
                // on the comparator's order.
                for (int index = maximumLogFileCount; index < groopLogFilesByPrefix.size(); index++) {
                    groopLogFilesByPrefix.get(index).delete();
                }
            }
        }
    }

    public int getMaximumLogFileAgeDays() {
        return maximumLogFileAgeDays;
    }

    public int getMaximumLogFileCount() {
        return maximumLogFileCount;
    }

    public List<C1LogTarget> getTargets() {
        return this.targets;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Removal goes through C1LogTarget.equals, so passing any console target removes the first
     * console target in the list.
     */
    public void removeTarget(C1LogTarget target) {
        this.targets.remove(target);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaximumLogFileAgeDays(int maximumLogFileAgeDays) {
        this.maximumLogFileAgeDays = maximumLogFileAgeDays;
    }

    public void setMaximumLogFileCount(int maximumLogFileCount) {
        this.maximumLogFileCount = maximumLogFileCount;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }
}
