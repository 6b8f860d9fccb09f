/*
 * Checks the day rules of the rating popup by rewriting the tracker's preferences and sending the
 * main screen to the background and back. restart() compares the latest popup window before and
 * after, so a null result means no new popup was shown. The cases run in order on the same
 * preferences, and each one keeps the values set by those before it.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import de.minetor.hd.ContentServerRule;

/**
 * The rating popup as the main screen shows it on coming back: only after ten days since the install, a hundred
 * since the last rating, and never once the user has rated.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void thePopupFollowsTheDayRules() throws Exception {
        final MainActivity main = startMain(null);
        final SharedPreferences prefs = main.ratingTracker.settings.preferences;
        // Taken once, so every day offset below is measured from the same instant.
        final long now = System.currentTimeMillis();

        // nine days after the install: nothing
        prefs.edit().putLong("RATING_APP_INSTALLATION_DATESTAMP", now - 9 * DAY).remove("RATING_DATE").commit();
        // Nine days is under the ten-day limit, and the rating date was removed, so only the
        // install date decides this case.
        assertNull(restart(main));
        // eleven days, never rated: the popup
        prefs.edit().putLong("RATING_APP_INSTALLATION_DATESTAMP", now - 11 * DAY).commit();
        // Eleven days past the install, with no rating date stored, passes the install rule.
        final PopupWindow popup = restart(main);
        assertNotNull("no rating popup", popup);
        assertTrue(popup.isShowing());
        popup.dismiss();
        // rated 99 days ago (and not marked as rated): nothing; 101 days ago: the popup again
        prefs.edit().putLong("RATING_DATE", now - 99 * DAY).commit();
        assertNull(restart(main));
        prefs.edit().putLong("RATING_DATE", now - 101 * DAY).commit();
        assertNotNull(restart(main));
        // once rated, never again
        prefs.edit().putBoolean("RATING_USER_HAS_RATED", true).commit();
        // The last rating date still lies 101 days back, so only the rated flag can keep the popup
        // away here.
        assertNull(restart(main));
    }

    private static PopupWindow restart(final MainActivity main) throws Exception {
        final ShadowApplication app = org.robolectric.Shadows.shadowOf(main.getApplication());
        final PopupWindow before = app.getLatestPopupWindow();
        // back from the background: the main screen is the only started Activity
        MainScreenTest.mainController.pause().stop().restart().start().resume();
        idle();
        final PopupWindow after = app.getLatestPopupWindow();
        // Compared by identity. Robolectric keeps only the latest popup window, so an unchanged
        // reference means the restart showed none.
        return after == before ? null : after;
    }
}
