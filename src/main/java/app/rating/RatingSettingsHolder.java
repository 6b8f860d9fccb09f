/*
 * Wraps the PrefsChangeObserver whose preferences RatingDialogClickListener uses to record the
 * rated flag and rating time.
 */
package app.rating;

import app.cleanup.PrefsChangeObserver;

import logging.LoggerFactory;

public final class RatingSettingsHolder {
    public final PrefsChangeObserver settings;

    static {
        LoggerFactory.getLogger(RatingSettingsHolder.class);
    }

    public RatingSettingsHolder(PrefsChangeObserver prefsChangeObserver) {
        this.settings = prefsChangeObserver;
    }
}
