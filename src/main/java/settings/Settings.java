package settings;

import session.SessionSettings;

/**
 * Crash reporting settings: when they expire (epoch milliseconds), the session limits, the
 * feature flags and the on-demand upload rate and back-off.
 */
public final class Settings {
    public final long expiresAtMillis;
    public final SessionSettings sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * The rate, base and step are kept as given, with no check for zero or negative values.
     */
    public Settings(long expiresAtMillis, SessionSettings sessionData, FeatureFlags featureFlags, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    /**
     * Expired once the given time has passed expiresAtMillis.
     */
    public boolean isExpired(long currentTimeMillis) {
        // The comparison is strict, so settings are still valid at exactly expiresAtMillis. An
        // expiry of 5000 is valid at 5000 and expired at 5001.
        return expiresAtMillis < currentTimeMillis;
    }
}
