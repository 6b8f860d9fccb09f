/*
 * Walks the drawer's legal dialog on the running main screen. Each row is found by its visible
 * label with MainScreenTest.findText and clicked. The page it opens is read from the web view of
 * the newest dialog that is still showing. After each page the dialog is dismissed and
 * ShadowDialog reset, so the next lookup sees only what the next row opens. The help button is
 * checked last; it loads a local file that must exist on disk.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;

/**
 * The legal, help and licences dialogs, from the drawer of the running main screen: a legal row opens its page,
 * each row found by its label, the licences entry lists the notices, help shows the page from the loaded legal archive.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalDialogsTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void legalRowsOpenTheirPagesTheLicencesAndTheHelpPage() throws Exception {
        final MainActivity main = startMain(null);
        main.findViewById(R.id.legalInfoButton).performClick();
        idle();
        final Dialog legal = ShadowDialog.getLatestDialog();
        assertNotNull("no legal dialog", legal);
        // Each pair maps a row label to the page name in the expected URL; for example "Impressum"
        // must load ".../services/imprint.html".
        final String[][] pages = {{"Nutzungsbedingungen", "terms"}, {"Datenschutz", "privacy"}, {"Impressum", "imprint"}};
        for (final String[] page : pages) {
            tapLabel(legal, page[0]);
            assertEquals("https://www.publisher.example/services/" + page[1] + ".html",
                    shadowOf(shownWebView()).getLastLoadedUrl());
            // Only the opened page is dismissed; the legal dialog captured above stays open for
            // the next tap.
            ShadowDialog.getLatestDialog().dismiss();
            ShadowDialog.reset();
        }
        tapLabel(legal, "Datenschutzeinstellungen");
        // The privacy settings row must show the tracking choice, found by the
        // already_decided_for_tracking string in the newest dialog.
        assertNotNull("no tracking choice", MainScreenTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                main.getString(R.string.already_decided_for_tracking)));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        tapLabel(legal, "Lizenzen");
        assertTrue("no licences", waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The licences page is loaded as data, not by URL, so the notice text is read from
        // getLastLoadDataWithBaseURL and must name Gson and OkHttp.
        final String notices = shadowOf(shownWebView()).getLastLoadDataWithBaseURL().data;
        assertNotNull(notices);
        assertTrue(notices, notices.contains("Gson") && notices.contains("OkHttp"));
        ShadowDialog.getLatestDialog().dismiss();
        legal.dismiss();
        ShadowDialog.reset();

        main.findViewById(R.id.helpButton).performClick();
        idle();
        final String help = shadowOf(shownWebView()).getLastLoadedUrl();
        assertNotNull("help loaded nothing", help);
        assertTrue(help, help.endsWith("android-help.html"));
        // The URL's path must be an existing local file, which shows that the help page comes from
        // the unpacked legal archive.
        assertTrue("help page not in the legal archive", new File(android.net.Uri.parse(help).getPath()).isFile());
    }

    /** A tap on the legal dialog's row that shows this label. */
    private static void tapLabel(final Dialog legal, final String label) {
        final android.view.View row = MainScreenTest.findText(legal.getWindow().getDecorView(), label);
        assertNotNull("no row " + label, row);
        row.performClick();
        idle();
    }

    /** The web view of the latest shown page dialog. */
    static android.webkit.WebView shownWebView() {
        // Searches from the newest shown dialog backwards, skipping dismissed ones, and returns
        // the first web view found; if none is found it throws an AssertionError.
        final java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            final android.webkit.WebView web = shown.get(i).isShowing() ? webIn(shown.get(i).getWindow().getDecorView()) : null;
            if (web != null) return web;
        }
        throw new AssertionError("no page dialog shown");
    }

    private static android.webkit.WebView webIn(final android.view.View view) {
        // Depth-first search of the view tree; the first WebView found is returned.
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                final android.webkit.WebView web = webIn(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }
}
