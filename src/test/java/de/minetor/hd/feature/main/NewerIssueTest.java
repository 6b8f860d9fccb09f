/*
 * Checks what the main screen does when it returns from the background: a newer issue on the
 * server is offered in a snackbar whose action loads it, help and the newsticker still work from
 * the root loaded before, and a second return soon after shows no offer. Snackbars.current is
 * cleared before each return so only a snackbar shown by that return is found.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ui.common.Snackbars;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import de.minetor.hd.feature.newsticker.NewstickerActivity;

/**
 * The check for a newer issue when the main screen comes back (the only started Activity, so the app went to
 * the background), its snackbar and the load it offers; help and the newsticker still read the loaded root.
 */
@RunWith(RobolectricTestRunner.class)
public class NewerIssueTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void aNewerIssueOnTheServerIsOfferedOnReturnAndLoadsOnlyOnceInFiveMinutesChecked() throws Exception {
        final MainActivity main = startMain(null);
        assertTrue(waitUntil(main::rootLoaded));
        // Cleared so a snackbar left over from the start is not taken for the offer.
        Snackbars.current = null;
        content.server.serveAlso("content-newer"); // the server now lists a newer issue, of 2026-12-15
        // Stop and restart through the shared controller, as when the app comes back to the
        // foreground.
        MainScreenTest.mainController.pause().stop().restart().start().resume();
        // The offer's action label, looked up by its resource id; both waits below search the
        // snackbar for it.
        final String action = main.getString(2131951648);
        assertTrue("no snackbar for the newer issue", waitUntil(() -> findText(Snackbars.current, action) != null));
        // The snackbar also names the newer issue's day.
        assertTrue(findText(Snackbars.current, "15") != null);
        // the root stays loaded over the return: help opens its page from the legal archive
        main.findViewById(R.id.helpButton).performClick();
        idle();
        assertTrue(shadowOf(LegalDialogsTest.shownWebView()).getLastLoadedUrl().endsWith("android-help.html"));
        ShadowDialog.getLatestDialog().dismiss();
        // and the newsticker lists the root's feeds
        main.findViewById(R.id.newsButton).performClick();
        // The Intent the news button started is used to build the newsticker screen, which is torn
        // down again before the snackbar is used.
        final ActivityController<NewstickerActivity> news = Robolectric.buildActivity(NewstickerActivity.class, MainScreenTest.nextStarted(main)).setup();
        assertTrue("no feeds", waitUntil(() -> news.get().binding.sectionList.getAdapter() != null
                && news.get().binding.sectionList.getAdapter().getItemCount() == 2));
        news.pause().stop().destroy();
        // Tapping the action starts the load of the newer issue.
        findText(Snackbars.current, action).performClick();
        // Done when the cached issue info is the newer issue and the content mediator no longer
        // runs.
        assertTrue("the newer issue did not load", waitUntil(() -> "welt-2026-12-15".equals(main.issueRepository.modelCache.issueInfo.id)
                && !main.issueMediator.contentMediator.running.get()));
        assertEquals(3, main.viewPager.getAdapter().getCount());
        // back again within five minutes: no new check, so no snackbar
        Snackbars.current = null;
        MainScreenTest.mainController.pause().stop().restart().start().resume();
        idle();
        // A second of wall time lets a check on another thread post its snackbar, were one
        // started.
        Thread.sleep(1000);
        idle();
        // Snackbars.current may hold another message; only one with the offer's action counts.
        assertNull(Snackbars.current == null ? null : findText(Snackbars.current, action));
    }

    /**
     * Searches the bar's view; a bar that was never shown gives null.
     */
    private static View findText(final bar.MessageBar bar, final String text) {
        return bar == null ? null : find(bar.barView, text);
    }

    /**
     * Matches text that contains the string, so a label inside a longer message is found; unlike
     * MainScreenTest.findText it does not skip hidden views.
     */
    private static View find(final View view, final String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
