package com.prirovan.connector.sdk.logging;

import android.util.Log;

import com.prirovan.connector.sdk.model.C1LogSettings;
import com.prirovan.connector.sdk.model.C1LogTarget;

import timber.log.Timber;

/**
 * Writes the messages to the console that an enabled console target of the log settings takes.
 * Trees are equal when their settings are, so a connector can replace an earlier one's tree.
 */
public class ConsoleLoggingTree extends Timber.Tree {

    public final C1LogSettings settings;

    public ConsoleLoggingTree(C1LogSettings settings) {
        this.settings = settings;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (settings == null || !settings.isEnabled()) {
            return;
        }
        for (C1LogTarget target : settings.getTargets()) {
            if (target.isValidLogCriteria(C1LogTarget.C1LogType.CONSOLE, priority)) {
                // Falls back to the connector's log tag when none is given.
                Log.println(priority, tag == null ? "C1Connector" : tag, message);
                // Prints at most once, even when several console targets match.
                return;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares the settings by identity, not by content; hashCode below follows the same rule.
        return other instanceof ConsoleLoggingTree && ((ConsoleLoggingTree) other).settings == settings;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(settings);
    }
}
