/*
 * Decides when to ask the user for an app rating, using flags and timestamps kept in
 * PersistentData. init() records a newer version code together with a fresh installation stamp and
 * clears the rated flag. isItTimeForARating() then requires no rating yet, at least 14400 minutes
 * since that stamp, and at least 144000 minutes since the stored rating date. The clock and the
 * version code can be replaced for tests.
 */
package de.minetor.hd.feature.rating;

import androidx.annotation.VisibleForTesting;

import de.minetor.hd.common.Utils;
import de.minetor.hd.common.persistence.PersistentData;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class RatingService {

    public static final Logger LOG = LoggerFactory.getLogger(RatingService.class);
    public final PersistentData persistentData;
    public CurrentTimeProvider currentTimeProvider;
    public Integer appVersionCode;

    @Inject
    public RatingService(PersistentData persistentData) {
        this.persistentData = persistentData;
    }

    public final long currentTimeMillis() {
        // Falls back to the system clock when no provider has been set.
        return currentTimeProvider != null ? currentTimeProvider.getCurrentTimeMillis() : new Date().getTime();
    }

    public final void setUserHasRated(boolean value) {
        persistentData.store("RATING_USER_HAS_RATED", value);
        // The rating date is written only on a positive rating; clearing the flag keeps the
        // previous date.
        if (value) {
            persistentData.store("RATING_DATE", currentTimeMillis());
        }
    }

    public void init() {
        // The default of 0 makes a first launch count as a version upgrade.
        int versionCodeOfLastApp = persistentData.restore("RATING_VERSION_CODE_OF_LAST_APP", 0);
        int currentVersionCode = appVersionCode != null ? appVersionCode : 60220730;
        // An equal or lower stored code leaves all rating data untouched.
        if (versionCodeOfLastApp < currentVersionCode) {
            persistentData.store("RATING_VERSION_CODE_OF_LAST_APP", currentVersionCode);
            persistentData.store("RATING_APP_INSTALLATION_DATESTAMP", currentTimeMillis());
            setUserHasRated(false);
        }
    }

    public boolean isItTimeForARating() {
        boolean userHasRated = persistentData.restore("RATING_USER_HAS_RATED", false);

        if (!userHasRated) {

            // Defaulting to now gives zero minutes, so a missing stamp never qualifies.
            long dateOfFirstAppInstallation = persistentData.restore("RATING_APP_INSTALLATION_DATESTAMP",
                    currentTimeMillis());
            long minutesSinceStartup = Utils.Date.getMinutesSince(dateOfFirstAppInstallation, currentTimeMillis());
            // minimum 10 days since first startup
            boolean minimumStartupTime = minutesSinceStartup >= 14400L;

            if (minimumStartupTime) {
                // The default of 0 lets a user who never rated pass once the startup wait is met.
                // After an upgrade resets the flag, the kept date still enforces the wait.
                // Example: rated 50 days ago and upgraded 12 days ago, the startup check passes
                // and the rating check fails.
                long lastRatingDate = persistentData.restore("RATING_DATE", 0L);
                long minutesSinceLastRating = Utils.Date.getMinutesSince(lastRatingDate, currentTimeMillis());
                // minimum 100 days since last rating inquiry
                boolean minTimeSinceLastRating = minutesSinceLastRating >= 144000L;
                return minTimeSinceLastRating;
            }
        }
        return false;
    }

    @VisibleForTesting
    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    @VisibleForTesting
    public void setCurrentTimeProvider(CurrentTimeProvider currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }
}
