/*
 * Describes one log destination: a level threshold, a console or file type, an enabled flag and,
 * for file output, a generated file name. isValidLogCriteria decides whether a message with a
 * given Android Log priority goes to this target by mapping that priority onto C1LogLevel and
 * comparing verbosity. Equality ignores the level when the receiver is a console target, which
 * shapes how C1LogSettings adds and removes targets.
 */
package com.prirovan.connector.sdk.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.StringRes;

import com.prirovan.connector.sdk.R;
import com.prirovan.connector.sdk.util.ModelPrinter;

import java.util.Date;

public class C1LogTarget {

    public boolean enabled;

    public C1LogLevel level;

    public C1LogType type;

    public String fileName;

    public C1LogTarget(C1LogLevel level, C1LogType type, boolean enabled) {
        this.level = level;
        this.type = type;
        this.enabled = enabled;
    }

    /**
     * Targets are equal when their types match and, unless the type is console, their levels match
     * too; enabled and fileName never count.
     */
    @Override
    public boolean equals(Object other) {

        if(!(other instanceof C1LogTarget)) return false;

        C1LogTarget otherTarget = (C1LogTarget) other;
        if(this.type == C1LogType.CONSOLE) {
            return this.type == otherTarget.type;
        }

        return this.level == otherTarget.level && this.type == otherTarget.type;

    }

    /**
     * A WARNING target gets a name of the form C1Connector_<stamp>_warning.log; C1LogSettings
     * later groups old files by that lower-case level suffix.
     */
    public void generateFileName(Date timestamp) {
        this.fileName = "C1Connector_" + C1LogSettings.dateFormat.format(timestamp) + "_" + this.level.name().toLowerCase() + ".log";
    }

    /**
     * Names the file from the current time only when no name exists yet, so the first call fixes
     * the name until generateFileName runs again.
     */
    public String getFileName() {

        if(TextUtils.isEmpty(this.fileName)) {
            generateFileName(new Date());
        }

        return this.fileName;
    }

    public C1LogLevel getLevel() {
        return level;
    }

    public C1LogType getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Accepts a message only when the target is enabled, has the requested type and the priority
     * maps to a level no more verbose than its own; for example an INFO target accepts Log.WARN
     * but rejects Log.VERBOSE.
     */
    public boolean isValidLogCriteria(C1LogType type, int priority) {
        return isEnabled() && getType() == type && getLevel().isAtLeastLevel(priority);

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }

    /**
     * These numbers run opposite to Android's Log constants, where a larger value means higher
     * severity rather than more output.
     */
    public enum C1LogLevel {

        // Higher value means more verbose output
        VERBOSE(4),
        INFO(3),
        WARNING(2),
        ERROR(1);

        public int priority;

        C1LogLevel(int priority) {
            this.priority = priority;
        }

        /**
         * Only exact lower-case names match; anything else, including "warn", gives null.
         */
        public static C1LogLevel fromString(String level) {

            switch(level) {

                case "verbose":
                    return C1LogLevel.VERBOSE;
                case "info":
                    return C1LogLevel.INFO;
                case "warning":
                    return C1LogLevel.WARNING;
                case "error":
                    return C1LogLevel.ERROR;
                default:
                    return null;

            }

        }

        /**
         * Android's Log.DEBUG and Log.ASSERT have no matching level and give null, so
         * isAtLeastLevel rejects them.
         */
        public static C1LogLevel getLogLevel(int level) {

            switch(level) {

                case Log.VERBOSE:
                    return VERBOSE;
                case Log.INFO:
                    return INFO;
                case Log.WARN:
                    return WARNING;
                case Log.ERROR:
                    return ERROR;
                default:
                    return null;

            }

        }

        @StringRes
        public int getStringRes() {

            switch(this) {
                case VERBOSE:
                    return R.string.log_level_verbose;
                case INFO:
                    return R.string.log_level_info;
                case WARNING:
                    return R.string.log_level_warning;
                default:
                    return R.string.log_type_error;
            }

        }

        /**
         * The argument is an Android Log priority, not one of this enum's priority values.
         */
        public boolean isAtLeastLevel(int level) {
            C1LogLevel myLevel = getLogLevel(level);

            return myLevel != null && this.priority >= myLevel.priority;
        }

    }

    public enum C1LogType {

        CONSOLE, FILE;

        /**
         * Only exact lower-case names match; anything else gives null.
         */
        public static C1LogType fromString(String type) {

            switch(type) {

                case "console":
                    return C1LogType.CONSOLE;
                case "file":
                    return C1LogType.FILE;
                default:
                    return null;

            }

        }

        @StringRes
        public int getStringRes() {

            switch(this) {

                case FILE:
                    return R.string.log_type_file;
                default:
                    return R.string.log_type_console;
            }

        }

    }

}
