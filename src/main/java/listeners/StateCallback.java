package listeners;

import com.raltalor.axelspringer.tablet.welt.R;

import app.ui.common.VersionCallback;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.feature.main.MainActivity;

/**
 * Answer of the update prompt on the main screen. Kind 1: the user put the update off, so the
 * version is kept as skipped and not offered again.
 */
public final class StateCallback implements VersionCallback {
    public final MainActivity activity;
    public final int kind;

    public StateCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onVersionSelected(Version version) {
        switch (kind) {
            case 1:
                ((CachedSettings) activity.appSettings).cacheStringSetting(R.string.io_settings_skipped_update_version, version.minimalAppVersion);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
