/*
 * Opens the settings from the main screen's button, turns the rotation switch off, then starts a
 * new main screen to see it read the stored value. Runs in a tablet-sized configuration, where the
 * main screen first leaves its orientation open. The settings activity is built from the recorded
 * intent by hand, because Robolectric only records started intents and never starts them.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import de.minetor.hd.common.ui.view.SettingsActivity;

/**
 * The settings screen: opened from the drawer, it shows R.xml.setting; its switch is kept in the default
 * preferences and the screens read it back when they set their orientation (a tablet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w800dp-h1280dp")
public class SettingsScreenTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void theRotationSwitchIsKeptAndTheScreensFollowIt() throws Exception {
        final MainActivity main = startMain(null);
        // Kept so the second main screen starts with the same intent as the first.
        final Intent mainIntent = main.getIntent();
        // With the switch checked, the tablet main screen asks for no fixed orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
        main.findViewById(R.id.settingsButton).performClick();
        idle();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        final SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull("no settings shown", fragment);
        // The preference key is the portrait_only_setting string resource, the same key read from
        // the default preferences below.
        final SwitchPreferenceCompat rotation = fragment.findPreference(settings.getString(R.string.portrait_only_setting));
        assertNotNull("no rotation switch", rotation);
        assertTrue(rotation.isChecked());
        // Clicking toggles the switch, and the preference stores the new value in its manager's
        // shared preferences, which are the default ones read below.
        rotation.performClick();
        assertFalse(rotation.isChecked());
        // The read's default is true, so only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings)
                .getBoolean(settings.getString(R.string.portrait_only_setting), true));
        // the main screen, opened anew, keeps to portrait now
        final MainActivity again = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The new main screen reads the switch while it is set up; the looper is drained before
        // its orientation is checked.
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, again.getRequestedOrientation());
    }
}
