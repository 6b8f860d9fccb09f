/*
 * Tests SubscriptionActivity as it is opened with the intent the gate produces. Setup starts the
 * main screen, calls openSubscription and takes the recorded next-started intent, which open()
 * then feeds to a fresh Robolectric activity for each test. The tests check the URL the web view
 * last loaded and the presenter's flowName after each action. settle pumps the main looper with
 * short sleeps so that asynchronous page loads and flow switches land before any assertion. The
 * result-page test reads each asset's HTML, pulls out its links and passes them to the screen's
 * WebViewClient.
 */
package de.minetor.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.subscription.SubscriptionActivity;

/**
 * The subscription screen as the gate opens it from the running app: it opens, closes, goes offline to the
 * offline page, and starts the login in its web view; its result pages are
 * assets whose links it takes.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {

    /**
     * Runs the content server for each test so that the main screen can start and the gate can
     * build its intent.
     */
    @Rule
    public final ContentServerRule content = new ContentServerRule();

    private Intent gateIntent;

    @Before
    public void start() throws Exception {
        final MainActivity main = MainScreenTest.startMain(null);
        // Robolectric records the started activity instead of launching it; the recorded intent is
        // reused for the screen under test.
        main.eventRegistrar.openSubscription();
        gateIntent = shadowOf(main).getNextStartedActivity();
        assertNotNull(gateIntent);
    }

    private SubscriptionActivity open() throws InterruptedException {
        // setup runs create, start and resume; the screen then loads its first page
        // asynchronously, so settle runs before the screen is returned.
        final ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class, gateIntent).setup();
        settle();
        return controller.get();
    }

    @Test
    public void screenOpensWithTheOffersAndClosesWithSuccess() throws Exception {
        final SubscriptionActivity screen = open();
        // An intent from the gate starts the offer flow.
        assertEquals("the gate opens the offers", "offer", screen.presenter.flowName);
        final String url = shadowOf(screen.webView).getLastLoadedUrl();
        assertNotNull("no offers page loaded", url);
        // A prefix of http shows that a remote page was loaded and not one of the local asset
        // pages.
        assertTrue(url, url.startsWith("http"));
        screen.close();
        assertTrue(screen.isFinishing());
        // close finishes the screen with RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void backWithoutHistoryCloses() throws Exception {
        final SubscriptionActivity screen = open();
        // A fresh screen has no web history, so back finishes it instead of going back a page.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineShowsTheOfflinePage() throws Exception {
        final ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before open, so the screen is already offline when it is created
        // and loads the offline asset.
        shadowOf(cm).setActiveNetworkInfo(null);
        final SubscriptionActivity screen = open();
        assertEquals("file:///android_asset/mypass_html/purchaseOfflineError.html", shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void loginLoadsTheSignInPage() throws Exception {
        final SubscriptionActivity screen = open();
        screen.showLogin();
        // The login page loads asynchronously, so the flow and the URL are read only after
        // settling.
        settle();
        assertEquals("login", screen.presenter.flowName);
        final String url = shadowOf(screen.webView).getLastLoadedUrl();
        assertNotNull("login loaded no page", url);
        assertTrue(url, url.startsWith("http"));
    }

    @Test
    public void resultPagesAreAssetsWhoseLinksTheScreenTakes() throws Exception {
        final SubscriptionActivity screen = open();
        // Four result pages: the purchase error, the offline page and the thank-you page in both
        // of its variants.
        final Runnable[] shows = {screen::showPurchaseError, screen::showOfflinePage, () -> screen.showThankYouPage(true), () -> screen.showThankYouPage(false)};
        final java.util.Set<String> flows = new java.util.HashSet<>();
        for (final Runnable show : shows) {
            show.run();
            settle();
            final String url = shadowOf(screen.webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/mypass_html/"));
            final String page = new String(screen.getAssets().open(url.substring("file:///android_asset/".length())).readAllBytes(), "UTF-8");
            // Captures each double-quoted href value in the page.
            final java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
            int links = 0;
            for (; link.find(); links++) {
                // Every link must be taken by the client (true), so the screen acts on it instead
                // of the web view following it.
                assertTrue(url + " " + link.group(1), screen.webViewClient.shouldOverrideUrlLoading(screen.webView, request(link.group(1))));
                settle();
                // The flow after each link is collected; across all pages the links must reach
                // both login and register.
                flows.add(screen.presenter.flowName);
            }
            // A result page with no links would leave the user no way on.
            assertTrue(url + " has no link", links > 0);
        }
        settle();
        assertTrue("the thank-you page's login and registration: " + flows, flows.contains("login") && flows.contains("register"));
        // One of the links closes the screen, and finishing stays set once it happens, so this is
        // checked once at the end.
        assertTrue("close did not close", screen.isFinishing());
    }

    private static android.webkit.WebResourceRequest request(final String url) {
        // A minimal request for a main-frame GET with a gesture, no redirect and no headers, as a
        // tap on a page link would give.
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /**
     * A fixed twenty rounds of idle plus 25 ms, about half a second, instead of waiting for a
     * condition.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            MainScreenTest.idle();
            Thread.sleep(25);
        }
    }
}
