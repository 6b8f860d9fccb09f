/*
 * Base for the app's activities. On creation it picks the screen orientation, and it binds
 * annotated views whenever content is set and releases them on destroy. Between onStart and onStop
 * it is registered with the analytics tracker. It also offers an update check that may raise a
 * non-cancelable dialog. The fields are plain public fields, and tracker has to hold a value
 * before onStart runs, since onStart and onStop call it directly.
 */
package app.ui.common;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.R;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.feature.gallery.ImageGalleryActivity;

import app.billing.BillingManager;
import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.SectionGroupIndex;
import app.download.TemplateDownloadStep;
import app.event.ConsentEvent;
import app.event.ReadyEvent;
import app.prefs.PreferenceKeys;
import app.tracking.AnalyticsTracker;
import app.util.NullChecks;

import logging.Logger;
import logging.LoggerFactory;

import presenter.LazyPresenter;

import java.util.Objects;

// Filename: BaseActivity.java - Base activity class for the application
public abstract class BaseActivity extends AppCompatActivity {

    public static final Logger LOG = LoggerFactory.getLogger(BaseActivity.class);
    /**
     * Set by onContentChanged and released in onDestroy; stays null if no content view was ever
     * set, which onDestroy checks.
     */
    public Unbinder unbinder;

    public IssueFetcher settingsStore;
    public SectionGroupIndex cacheStore;
    public TemplateDownloadStep dataStore;
    public AnalyticsTracker tracker;
    public MediaLookup sessionStore;
    public BillingManager imageLoader;
    public SettingsStore appSettings;

    // Check for app update availability
    public final void checkForUpdate(Root root, VersionCallback versionCallback) {
        // A missing root or a missing version entry ends the check with only a debug log, so no
        // dialog appears.
        if (root == null) {
            LOG.debug("No root available");
            return;
        }
        final Version version = root.getVersion("Google Play");
        if (version == null) {
            LOG.debug("No version available");
            return;
        }

        // The installed version name is read from the cached settings with null as default;
        // appSettings must be a CachedSettings instance or this cast fails.
        final String currentAppVersion = ((CachedSettings) appSettings).getStringSetting(R.string.welt_app_version_name, null);
        final boolean forcedUpdate = version.forcedUpdate;
        // hasUpdate gates everything: when NullChecks reports the check off for this root, no
        // dialog is shown even for a forced update.
        final boolean hasUpdate = NullChecks.isUpdateCheckEnabled(root);
        // A null minimalAppVersion or currentAppVersion simply counts as a different version.
        final boolean sameVersion = Objects.equals(version.minimalAppVersion, currentAppVersion);

        // Example: check enabled, forcedUpdate false and minimal version equal to the installed
        // one gives no dialog; the same with differing versions or with forcedUpdate true shows
        // the dialog.
        if (hasUpdate && (forcedUpdate || !sameVersion)) {
            showUpdateDialog(version, versionCallback);
        }
    }

    /**
     * Returns false only for the image gallery; onCreate treats false as a reason to leave
     * orientation unspecified, so the gallery can turn freely.
     */
    public boolean allowsRotation() {
        return !(this instanceof ImageGalleryActivity);
    }

    // Show update dialog to the user
    public final void showUpdateDialog(final Version version, VersionCallback versionCallback) {
        final Logger sLog = LegalDialogs.LOG;
        // The presenter holds the version and callback; both buttons forward to it through
        // UpdateDialogListener, kind 0 for the positive and kind 1 for the negative button.
        final LazyPresenter updateListener = new LazyPresenter(false, this, version, versionCallback);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(version.updateTitle);
        // Not cancelable, so the user has to press one of the two buttons to leave the dialog.
        builder.setCancelable(false);
        builder.setMessage(version.updateDescription);
        builder.setPositiveButton(R.string.ok, new UpdateDialogListener(0, updateListener));
        builder.setNegativeButton(R.string.later, new UpdateDialogListener(1, updateListener));
        builder.show();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        final View rootView = getWindow().getDecorView();
        // Each content change binds again and replaces the stored unbinder.
        this.unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences preferences = getSharedPreferences(PreferenceKeys.defaultName(this), 0);
        // A smallest width of at least 600dp counts as a tablet, e.g. 720dp does and 411dp does
        // not.
        final boolean isTablet =
                getResources().getConfiguration().smallestScreenWidthDp
                        >= 600;
        // True when the stored portrait_only setting (default true) is on and the device is a
        // tablet; a true value leaves orientation unspecified below.
        final boolean isRotatableTablet =
                preferences.getBoolean(getString(R.string.portrait_only_setting), true) && isTablet;
        if (isRotatableTablet || !allowsRotation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void onEvent(ConsentEvent event) {
        tracker.getClass();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop before super, so the activity stays registered only
        // while started.
        tracker.register(this);
    }

    @Override
    public void onStop() {
        tracker.unregister(this);
        super.onStop();
    }

    public void onEvent(ReadyEvent event) {
        tracker.getClass();
    }
}
