/*
 * Walks the rating popup through its three answer paths on one main screen, checking the texts,
 * the stored rated flag and the activity each path starts. Before each path, popup() resets the
 * rating preferences and restarts the activity so the popup shows again. click asserts a button's
 * label before clicking it, so landing on the wrong popup step fails on that label rather than on
 * a later check. All three paths share one activity and one preferences file, so each path relies
 * on popup() undoing the rated flag the previous path set.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;

/**
 * The rating popup, its answers: "yes" then "rate" opens the store page of the root's version entry, "no" then
 * "send feedback" the support mail with the app and device details, "no, thanks" only closes; any answer counts as rated.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPopupButtonsTest {

    /**
     * Milliseconds in one day. The first factor is a long, so the product is computed in long
     * arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void theAnswersOpenTheStoreTheFeedbackMailOrJustClose() throws Exception {
        final MainActivity main = startMain(null);
        // The rating tracker's own preferences, so values written here are the ones its popup
        // logic reads back.
        final SharedPreferences prefs = main.ratingTracker.settings.preferences;

        PopupWindow popup = popup(main, prefs);
        assertEquals("Gefällt Ihnen die App?", text(popup, R.id.feedback_message_text));
        click(popup, R.id.feedback_action2_text, "Ja");
        // The flag is already set by the first "Ja", before the store step is reached.
        assertTrue("not counted as rated", prefs.getBoolean("RATING_USER_HAS_RATED", false));
        assertEquals("Möchten Sie die App im Store bewerten?", text(popup, R.id.feedback_message_text));
        click(popup, R.id.feedback_action2_text, "Bewerten");
        // getNextStartedActivity removes the intent it returns, so the mail check further down
        // sees only what the feedback path started.
        final Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://publisher.example/store", store.getDataString());
        assertFalse(popup.isShowing());

        popup = popup(main, prefs);
        click(popup, R.id.feedback_action1_text, "Nein");
        assertEquals("Möchten Sie uns sagen, was wir besser machen können?", text(popup, R.id.feedback_message_text));
        click(popup, R.id.feedback_action2_text, "Feedback senden");
        final Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@app-support.example", mail.getDataString());
        assertEquals("Feedback zur App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        final String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("App-Version: ") && body.contains("Android-Version: ") && body.contains("Gerät: "));
        // The body must be fully filled in: any percent sign left over fails the check.
        assertFalse(body, body.contains("%"));
        assertFalse(popup.isShowing());

        popup = popup(main, prefs);
        click(popup, R.id.feedback_action1_text, "Nein");
        click(popup, R.id.feedback_action1_text, "Nein, danke");
        assertFalse(popup.isShowing());
        // Null here needs both earlier intents to have been taken off the queue above, and shows
        // that "Nein, danke" starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Eleven days after the install and never rated: the popup on coming back. */
    private static PopupWindow popup(final MainActivity main, final SharedPreferences prefs) {
        // Eleven days past the install and no last rating date, with the flag reset, so the
        // restart shows the popup again even though the previous path marked the user as rated.
        prefs.edit().putLong("RATING_APP_INSTALLATION_DATESTAMP", System.currentTimeMillis() - 11 * DAY)
                .remove("RATING_DATE").putBoolean("RATING_USER_HAS_RATED", false).commit();
        // onRestart is called directly here rather than through the activity controller. The
        // latest popup window then has to be the new one.
        main.onRestart();
        idle();
        final PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertNotNull("no rating popup", popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String text(final PopupWindow popup, final int id) {
        return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
    }

    /**
     * Asserting the label first ties the click to the expected step of the popup.
     */
    private static void click(final PopupWindow popup, final int id, final String label) {
        assertEquals(label, text(popup, id));
        popup.getContentView().findViewById(id).performClick();
        idle();
    }
}
