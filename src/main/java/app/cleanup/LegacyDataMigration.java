/*
 * Clears state left by an older storage scheme. migrate() first checks a boolean setting. When
 * that setting is false, it removes eight keys from the old preferences file and deletes three old
 * folders under the files directory. It then records completion in both the settings cache and the
 * backing SharedPreferences. Any exception is logged and reported to Crashlytics instead of
 * propagating.
 */
package app.cleanup;

import com.raltalor.axelspringer.tablet.welt.R;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.Unit;

import de.minetor.hd.CrashlyticsHelperKt;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.SettingsStore;

import diagnostics.LoggerHolder;

import kotlin.io.FilesKt;

import handler.LogHandler;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyDataMigration
{
    public static final LoggerHolder logger;
    public final Application application;
    public final SettingsStore userSession;
    
    static {
        logger = new LoggerHolder();
    }
    
    public LegacyDataMigration(final Application application, final SettingsStore userSession) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        this.application = application;
        this.userSession = userSession;
    }
    
    /**
     * Edits and logs only when the key exists, so a missing key causes no write. apply() writes
     * asynchronously and does not report failure.
     */
    public static void removeLegacyValue(final SharedPreferences sharedPreferences, final String s) {
        if (sharedPreferences.contains(s)) {
            sharedPreferences.edit().remove(s).apply();
            ((LogHandler)LegacyDataMigration.logger.getLogger()).log(new LogMessageSupplier(s, 0));
        }
    }
    
    /**
     * Only an existing directory is touched; a plain file with the same name is left alone. The
     * logged flag is false when the recursive delete removed only part of the tree.
     */
    public final void deleteLegacyDirectory(final String s) {
        final File file = new File(this.application.getFilesDir(), s);
        if (file.exists() && file.isDirectory()) {
            final boolean delete = FilesKt.deleteRecursively(file);
            ((LogHandler)LegacyDataMigration.logger.getLogger()).log(new DeletionMessage(file, delete, 1));
        }
    }
    
    public final Unit migrate() {
        final Unit unit = Unit.INSTANCE;
        try {
            if (((CachedSettings)this.userSession).getBooleanSetting()) {
                ((LogHandler)LegacyDataMigration.logger.getLogger()).log(MessageSupplier.alreadyChecked);
            }
            else {
                // Mode 0 is MODE_PRIVATE. getSharedPreferences returns an empty store when this
                // file was never written.
                final SharedPreferences sharedPreferences = this.application.getSharedPreferences("com.raltalor.welthd.persistence.AndroidPersistentData", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                removeLegacyValue(sharedPreferences, "ISSUE_LAST_MODIFIED_HEADER");
                removeLegacyValue(sharedPreferences, "downloading");
                removeLegacyValue(sharedPreferences, "issueUrl");
                removeLegacyValue(sharedPreferences, "WEATHER_LATEST_FORECAST");
                removeLegacyValue(sharedPreferences, "WEATHER_LATEST_FORECAST_TIMESTAMP");
                removeLegacyValue(sharedPreferences, "NOTIFICATIONS_LAST_CHECKED_DATE");
                removeLegacyValue(sharedPreferences, "RETRY_COUNT");
                removeLegacyValue(sharedPreferences, "PRODUCT_PRICE_IS_INITIALIZED");
                this.deleteLegacyDirectory("pdf");
                this.deleteLegacyDirectory("issue");
                this.deleteLegacyDirectory("templates");
                // Remember that the legacy migration has run
                final CachedSettings cachedSettings = (CachedSettings)this.userSession;
                // The flag is set only after all removals and deletions have finished, so an
                // exception midway leaves it unset. The value is written both to the in-memory
                // cache and, through the observer's preferences, to storage.
                cachedSettings.cache.put(R.string.io_settings_clean_sweep_legacy_assets, Boolean.TRUE);
                final PrefsChangeObserver prefsObserver = cachedSettings.store;
                prefsObserver.preferences.edit().putBoolean(prefsObserver.resources.getString(R.string.io_settings_clean_sweep_legacy_assets), true).apply();
            }
        }
        catch (Exception ex) {
            ((LogHandler)LegacyDataMigration.logger.getLogger()).logException(ex, new ErrorMessage(ex, 1));
            // Failures are swallowed, so callers always get Unit back. The text and the exception
            // go to Crashlytics as two separate entries.
            CrashlyticsHelperKt.logToCrashlyticsIfEnabled("Error during migration job");
            CrashlyticsHelperKt.logToCrashlyticsIfEnabled(ex);
        }
        return unit;
    }
}
