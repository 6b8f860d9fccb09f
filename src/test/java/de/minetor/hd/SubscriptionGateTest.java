/*
 * Tests the subscription checker that MainActivity keeps in eventRegistrar, which decides whether
 * an article tap opens the article or the subscription screen. Each test starts the main screen
 * through MainScreenTest.startMain and then reaches the checker in one of two ways: through an
 * article event or the page's bridge, or by calling checkSubscription directly with a two-boolean
 * callback. The session is swapped by writing UserData straight into the session manager, and the
 * mayday value is set by reflection on the live Root. Answers arrive asynchronously, so waitFor
 * pumps the main looper between short sleeps until the callback has filled its slot.
 */
package de.minetor.hd;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.EpaperSessionManager;
import app.auth.UserData;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.feature.article.ArticleActivity;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.subscription.SubscriptionActivity;
import android.webkit.WebView;
import de.minetor.hd.webview.interfaces.NavigationManager;
import subscription.SubscriptionChecker;
import subscription.SubscriptionStateListener;

/**
 * The subscription gate: the checker that MainActivity builds from the app's graph, after the start from the
 * splash with the content stand-in up.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionGateTest {

    /**
     * Runs the content server for each test so that startMain can load the sample issue the
     * checker reads.
     */
    @Rule
    public final ContentServerRule content = new ContentServerRule();

    private MainActivity main;
    private SubscriptionChecker checker;

    @Before
    public void start() throws Exception {
        main = MainScreenTest.startMain(null);
        // checker and main.eventRegistrar are the same object; the tests use both names.
        checker = main.eventRegistrar;
    }

    /** As a user: a non-subscriber's tap on an article in a section page (the page's script bridge) opens the subscription screen. */
    @Test
    public void nonSubscribersArticleTapOpensTheSubscriptionScreen() throws Exception {
        // Finds the first WebView in a depth-first walk of the window's views, which is taken as
        // the section page.
        final WebView page = findPage(main.getWindow().getDecorView());
        assertNotNull("no section page", page);
        // Calling openArticle on the object registered under this name does what a tap in the
        // page's script does.
        final NavigationManager bridge = (NavigationManager) shadowOf(page).getJavascriptInterface("androidNavigationManager");
        assertNotNull("the page has no navigation bridge", bridge);
        // No session is set in this test, so the checker answers from whatever startMain leaves,
        // which this test expects not to grant the article.
        bridge.openArticle(anArticleId());
        final Intent started = nextStarted(main);
        assertNotNull("the tap started nothing", started);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void subscriberOpensTheArticle() throws Exception {
        // Replaces the session before the event is posted, so the checker reads this state when it
        // runs.
        setSession(new UserData(true, true, false, "id", "Name", 0L, Collections.<String>emptyList(), null, null, null));
        main.eventRegistrar.onEventMainThread(new app.tracking.SectionRef(0, anArticleId()));
        final Intent started = nextStarted(main);
        assertNotNull(started);
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        // The id must travel in the extra under this full key, which the article screen reads.
        assertEquals(anArticleId(), started.getStringExtra("de.minetor.hd.feature.article.EXTRA_ARTICLE_ID"));
    }

    @Test
    public void unknownArticleStartsNoCheck() throws Exception {
        // An id that is not in the article cache is expected to return before a dialog or
        // subscriptionJob is created, so both fields stay null.
        checker.onEventMainThread(new app.tracking.SectionRef(0, "no-such-article"));
        assertNull(checker.dialog);
        assertNull(checker.subscriptionJob);
    }

    @Test
    public void onlineAnswersFromTheSessionState() throws Exception {
        setSession(new UserData(true, true, true, "id", "Name", 0L, Collections.<String>emptyList(), null, null, null));
        assertArrayEquals(new boolean[] {true, true}, check());
        // The same checker answers again with the new state, so its answer must come from the
        // session as it is at check time and not from the earlier result.
        setSession(new UserData(false, false, false, null, null, 0L, Collections.<String>emptyList(), null, null, null));
        assertArrayEquals(new boolean[] {false, false}, check());
    }

    @Test
    public void aMaydayValueOtherThanTheCodewordGrantsNothing() throws Exception {
        // Any value other than the codeword leaves the session to answer, and the default session
        // gives false for both.
        setMayday("something-else");
        assertArrayEquals(new boolean[] {false, false}, check());
    }

    @Test
    public void offlineGraceLastsTwoDaysPastExpiry() throws Exception {
        final ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the checker takes its offline path, which judges by expiry dates
        // alone.
        shadowOf(cm).setActiveNetworkInfo(null);
        final long published = main.subscriptionDependencies.userRepository.modelCache.issueInfo.publicationDate.getTime();
        final long day = 24L * 3600 * 1000;
        // The expiry is set against the issue's publication date P: P minus one day lies inside
        // the grace and gives true, true, while P minus three days lies outside it and gives
        // false, false.
        setSession(new UserData(true, true, true, "id", "Name", published - day, Collections.<String>emptyList(), null, null, null));
        assertArrayEquals(new boolean[] {true, true}, check());
        setSession(new UserData(true, true, true, "id", "Name", published - 3 * day, Collections.<String>emptyList(), null, null, null));
        assertArrayEquals(new boolean[] {false, false}, check());
    }

    @Test
    public void aSecondCheckWhileOneRunsIsDropped() throws Exception {
        // One-element arrays hold the results because the lambdas can only capture effectively
        // final locals.
        final boolean[][] first = new boolean[1][];
        final boolean[][] second = new boolean[1][];
        checker.checkSubscription((a, b) -> first[0] = new boolean[] {a, b});
        // The second call comes before the first has answered, so it is expected to be dropped
        // without its callback ever running.
        checker.checkSubscription((a, b) -> second[0] = new boolean[] {a, b});
        waitFor(first);
        assertNotNull(first[0]);
        assertNull(second[0]);
        assertNull("the dialog stays after the check", checker.dialog);
        // A fresh check still answers after the first one ends, so the guard against overlapping
        // checks must be released.
        assertNotNull(check());
    }

    // --- helpers

    private boolean[] check() throws InterruptedException {
        // The slot stays null until the callback runs; check then returns the callback's two
        // arguments in their order.
        final boolean[][] result = new boolean[1][];
        checker.checkSubscription((a, b) -> result[0] = new boolean[] {a, b});
        waitFor(result);
        assertNotNull("the check never answered", result[0]);
        return result[0];
    }

    private static void waitFor(final Object[] slot) throws InterruptedException {
        // Ten-second deadline: if the callback never runs, waitFor returns and the caller's
        // assertNotNull fails instead of the test hanging.
        final long end = System.currentTimeMillis() + 10_000L;
        while (slot[0] == null && System.currentTimeMillis() < end) {
            // idle runs queued main-looper work so that a callback posted to the main thread can
            // run, and the sleep gives background work time to move on.
            idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever the callback itself posted, such as closing the dialog.
        idle();
    }

    private static void assertArrayEquals(final boolean[] expected, final boolean[] actual) {
        org.junit.Assert.assertArrayEquals(expected, actual);
    }

    /**
     * Writing the state field directly stands for a login; the cast expects appConfig to be the
     * EpaperSessionManager.
     */
    private void setSession(final UserData data) {
        ((EpaperSessionManager) main.subscriptionDependencies.appConfig).state = data;
    }

    private void setMayday(final String value) throws Exception {
        // mayday is private on Root, so it is set by reflection on the checker's own root, which
        // the next check reads.
        final Root root = checker.repository.store.root;
        final Field field = Root.class.getDeclaredField("mayday");
        field.setAccessible(true);
        field.set(root, value);
    }

    private String anArticleId() {
        // Returns the first key the cache's iterator yields, which is any cached article; it
        // throws NoSuchElementException if the cache is empty.
        return checker.repository.store.articleCache.keySet().iterator().next();
    }

    /**
     * Returns the view itself if it is a WebView, otherwise searches its children in order and
     * returns null if none is found.
     */
    static WebView findPage(final View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final WebView found = findPage(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
