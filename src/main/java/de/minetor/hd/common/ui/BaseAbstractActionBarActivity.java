/*
 * Base for the app's action-bar screens, holding the shared model managers, event bus, network
 * status and user session. These fields are filled from outside, through
 * BaseAbstractActionBarActivity_MembersInjector, and must be set before onStart dereferences
 * eventBus. onCreate applies the orientation rule, and onContentChanged binds views with
 * ButterKnife, keeping the Unbinder that onDestroy releases. onStart and onStop register and
 * unregister the activity on the bus, so its onEvent handlers run only while it is started.
 * Subclasses call checkIfNewVersionIsAvailable to decide on the update dialog.
 */
package de.minetor.hd.common.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raltalor.axelspringer.tablet.welt.R;

import de.greenrobot.event.NoSubscriberEvent;
import de.greenrobot.event.SubscriberExceptionEvent;
import de.minetor.hd.UserSession;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.SectionGroupModelManager;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseAbstractActionBarActivity extends AppCompatActivity {

    public static final Logger LOG = LoggerFactory.getLogger(BaseAbstractActionBarActivity.class);

    @Inject
    public RootModelManager rootModelManager;

    @Inject
    public EventBusImpl eventBus;

    @Inject
    public ArticleArchiveModelManager articleArchiveModelManager;

    @Inject
    public IssueModelManager issueModelManager;

    @Inject
    public PublicationModelManager publicationModelManager;

    @Inject
    public SectionGroupModelManager sectionGroupModelManager;

    @Inject
    public NetworkStatus networkStatus;

    @Inject
    public UserSession userSession;

    /**
     * Set each time the content view changes; null until then, which is why onDestroy checks it.
     */
    @Nullable
    public Unbinder unbinder;

    /**
     * Shows the update dialog if a newer version is available and it is either
     * forced or was not skipped by the user.
     *
     * @param root           may be null
     * @param updateListener can be null
     * @return whether the update dialog was shown
     */
    public boolean checkIfNewVersionIsAvailable(final Root root, final UpdateDialog.UpdateLaterListener updateListener) {
        if (root == null) {
            LOG.error("No root available");
            return false;
        }

        @Nullable final Version version = root.getVersion("Google Play");
        if (version == null) {
            LOG.error("No version available");
            return false;
        }

        boolean result = false;

        // Version string the user chose to skip; null when nothing was skipped, which counts as
        // not skipped.
        final String skippedVersion =
                userSession.get(R.string.io_settings_skipped_update_version, null);

        final boolean forcedUpdate = version.forcedUpdate;
        final boolean newVersionAvailable = Utils.Version.newVersionIsAvailable(root);
        // A skip only counts for the exact minimalAppVersion it was recorded for, so a version
        // with a different minimalAppVersion shows the dialog again.
        final boolean skippedThisVersion = skippedVersion != null && skippedVersion.equals(version.minimalAppVersion);
        // Example: newer version, not forced, skipped value matches, so no dialog; the same case
        // with forcedUpdate true shows it. Without a newer version nothing is shown, forced or
        // not.
        if (newVersionAvailable && (forcedUpdate || !skippedThisVersion)) {
            showUpdateDialog(version, updateListener);
            result = true;
        }

        return result;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SourceLockedOrientationActivity")
    public void lockToPortraitIfNecessary() {
        // Phones always lock to portrait; other devices lock only when the boolean stored under
        // portrait_only_setting is false, with true as its default.
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final boolean isSmartPhone = Utils.Device.isSmartphone(this);
        final boolean lockPortrait = !defaultSharedPreferences.getBoolean(getString(R.string.portrait_only_setting), true)
                || isSmartPhone;

        if (isRespectingPortraitLock() && lockPortrait) {
            // The orientation is not locked on Android 8.0
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            // Reached when a subclass opts out or no lock applies; UNSPECIFIED lets the system
            // choose, undoing an earlier portrait request.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs after every setContentView, so views are rebound each time; the returned Unbinder
        // is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockToPortraitIfNecessary();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; null when no content was ever set.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    public void onEvent(final SubscriberExceptionEvent subscriberExceptionEvent) {
        // Forwards the bus's report of a subscriber that threw to EventBusImpl's own handling.
        eventBus.subscriberException(subscriberExceptionEvent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered after super.onStart and unregistered before super.onStop, so events reach
        // this activity only between those two points.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @SuppressWarnings("unused")
    public void onEvent(final NoSubscriberEvent noSubscriberEvent) {
        // Forwards events that found no subscriber to EventBusImpl.
        eventBus.noSubscriberException(noSubscriberEvent);
    }

    /**
     * Helper for views that DO NOT want the support for portrait lock.
     */
    public boolean isRespectingPortraitLock() {
        // Returning false makes lockToPortraitIfNecessary always request UNSPECIFIED orientation.
        return true;
    }

    public void showUpdateDialog(final Version version, @Nullable final UpdateDialog.UpdateLaterListener updateListener) {
        Dialogs.showUpdateDialog(this, version, updateListener);
    }
}
