/*
 * Drives the app as a user would under Robolectric: the splash is built, its consent button
 * tapped, and the MainActivity Intent it starts is used to build MainActivity, whose sections,
 * paging, paywall, back order, deep links and drawer buttons are then checked. The static helpers
 * below are shared by the package's other tests and keep the last splash and main controllers in
 * static fields, so each startMain first tears down the previous MainActivity. Work on other
 * threads is awaited with waitUntil, which idles the main looper and polls a condition for up to
 * 30 seconds. Every test must begin with startMain, which also re-enables click handling.
 */
package de.minetor.hd.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.tracking.PublicationPageEvent;
import app.webview.SectionWebView;
import de.minetor.hd.common.ui.view.SettingsActivity;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import de.minetor.hd.feature.splash.SplashActivity;
import de.minetor.hd.subscription.SubscriptionActivity;

/**
 * The main screen and its drawer, through MainActivity as the splash starts it with the content
 * stand-in up: section pages, page change, back order, deep links and each drawer entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs the content server around each test; the splash's content load and the main screen's
     * root load read from it.
     */
    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void showsTheSampleSectionsEachPageLoadingTheTemplate() throws Exception {
        // No deep link: MainActivity is built from the Intent exactly as the splash started it.
        final MainActivity main = startMain(null);
        // Copied into a list so that equals compares element by element in order, whatever
        // collection type sectionGroupTitles has.
        assertEquals(List.of("Nachrichten", "Sport", "Kultur"), new ArrayList<>(main.sectionAdapter.sectionGroupTitles));
        assertEquals(3, main.viewPager.getAdapter().getCount());
        final SectionGroupView page = main.sectionAdapter.getSectionGroupView(0);
        assertNotNull("no page 0", page);
        final SectionWebView web = page.getWebView();
        assertNotNull("page 0 has no web view", web);
        // The shadow records the last URL given to loadUrl; null means the page never started
        // loading the template.
        final String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull("page 0 loaded nothing", url);
        // The URL is the failure message, so a wrong host or template shows up in the report.
        assertTrue(url, url.startsWith("https://appassets.androidplatform.net/") && url.contains("index-responsive.html"));
        assertEquals("Nachrichten", web.getSectionGroup().getTitle());
        // the drawer lists the same sections
        assertEquals(3, main.drawerView.adapter.getCount());
    }

    @Test
    public void pageChangeReordersDownloadsTracksAndSendsNonSubscribersPastThePaywallToSubscribe() throws Exception {
        final MainActivity main = startMain(null);
        // Registered on the app's bus so each PublicationPageEvent's pageId lands in
        // tracked.titles in arrival order.
        final Tracked tracked = new Tracked();
        main.eventBus.register(tracked);
        // the data's paywallSectionPageCount is 1: page 1 is free
        main.viewPager.setCurrentItem(1, false);
        // Runs the tasks the page change posted to the main looper before any state is read.
        idle();
        assertEquals(1, main.sourceManager.sectionGroupIndex);
        // The drawer's checked row counts its header rows; with two headers, section 1 is row 3,
        // so 3 - 2 = 1.
        assertEquals(1, main.drawerView.getCheckedItemPosition() - main.drawerView.getHeaderViewsCount());
        // A free page starts no Activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The newest tracked title belongs to the page just selected.
        assertEquals("Sport", tracked.titles.get(tracked.titles.size() - 1));
        assertNotNull(main.sectionAdapter.getSectionGroupView(1).getWebView());
        // page 2 lies past it: a non-subscriber is sent to the subscription flow, page 1 handed on
        main.viewPager.setCurrentItem(2, false);
        idle();
        // getNextStartedActivity removes the Intent from the shadow's queue; the same Intent is
        // what receiveResult below answers.
        final Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("no subscription flow", intent);
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        // The source manager still moves to page 2 although the subscription flow was started.
        assertEquals(2, main.sourceManager.sectionGroupIndex);
        // back from it still without a subscription: the pager leaves the paywalled page
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, main.viewPager.getCurrentItem());
        // the page before the selected one dropped its web view then
        assertNull(main.sectionAdapter.getSectionGroupView(1).getWebView());
    }

    @Test
    public void backClosesTheDrawerThenScrollsToTheTopThenGoesToTheFirstPageThenAsksToQuit() throws Exception {
        final MainActivity main = startMain(null);
        // Page 1 is selected first so the third back press has a page to leave.
        main.viewPager.setCurrentItem(1, false);
        idle();
        // The drawer slides in by animation; settle steps it to the end before isDrawerOpen is
        // asked.
        main.drawerOpenIcon.performClick();
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.END));
        // First back: only the drawer closes, the page stays 1.
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.END));
        assertEquals(1, main.viewPager.getCurrentItem());
        final SectionWebView web = main.sectionAdapter.getSectionGroupView(1).getWebView();
        scrolledBy(web, 300); // as the user's scroll leaves it
        // Second back: with the web view scrolled down, it is scrolled to the top by script rather
        // than paged.
        main.onBackPressed();
        idle();
        // The shadow keeps the last script given to evaluateJavascript.
        assertEquals("window.scrollTo(0, 0);", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(1, main.viewPager.getCurrentItem());
        scrolledBy(web, 0); // as the page's scroll leaves it
        // Third back: at the top of a later page, the pager goes to the first page without any
        // dialog.
        main.onBackPressed();
        idle();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());
        // Fourth back, on the first page: a quit dialog is shown and the Activity is not finished.
        main.onBackPressed();
        idle();
        final Dialog quit = ShadowDialog.getLatestDialog();
        assertNotNull("no quit dialog", quit);
        assertTrue(quit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void deepLinksOpenSettingsTheIssueListAndASection() throws Exception {
        // The link names a section by title; Kultur is the third title, so the pager opens on
        // index 2.
        final MainActivity main = startMain(Uri.parse("welt-edition://section/Kultur"));
        assertEquals(2, main.viewPager.getCurrentItem());
        // An unknown title leaves the current page as it is.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("welt-edition://section/Unbekannt")));
        assertEquals(2, main.viewPager.getCurrentItem());
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("welt-edition://settings/advanced")));
        // assertStarted idles and consumes the Intent, so the next link's check sees only its own
        // start.
        assertStarted(main, SettingsActivity.class);
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("welt-edition://settings/userdata")));
        assertStarted(main, SettingsActivity.class);
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("welt-edition://menu/issues")));
        idle();
        // online: the issue list is fetched anew (the list dialog follows when it arrives)
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void drawerEntriesReachTheirTargets() throws Exception {
        final MainActivity main = startMain(null);
        // section entry: the third row after the two header rows
        main.drawerView.performItemClick(null, 2 + main.drawerView.getHeaderViewsCount(), 0);
        // The paywalled page is reached from the drawer just as from the pager.
        idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        // Consumed and dropped so the later assertStarted checks see only the Intents of their own
        // clicks.
        shadowOf(main).getNextStartedActivity(); // the paywall's subscription flow
        // Back on the free first page before the drawer's buttons are clicked.
        main.viewPager.setCurrentItem(0, false);
        idle();

        // Login and subscribe both start SubscriptionActivity.
        click(main, R.id.loginButton);
        assertStarted(main, SubscriptionActivity.class);
        click(main, R.id.subscribeButton);
        assertStarted(main, SubscriptionActivity.class);
        main.drawerOpenIcon.performClick();
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.END));
        click(main, R.id.closeButton);
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.END));
        click(main, R.id.settingsButton);
        assertStarted(main, SettingsActivity.class);
        click(main, R.id.logoutButton);
        // Logout, legal info and help each show a dialog; assertDialog dismisses it so the next
        // click starts with none showing.
        assertDialog();
        click(main, R.id.legalInfoButton);
        assertDialog();
        click(main, R.id.helpButton);
        assertDialog();
        click(main, R.id.feedbackButton);
        // Feedback hands off to a mail app through an ACTION_SENDTO Intent.
        final Intent mail = shadowOf(main).getNextStartedActivity();
        assertNotNull("no mail intent", mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        click(main, R.id.newsButton);
        // peekNextStartedActivity leaves the Intent queued, so the next line can still take and
        // check it.
        assertTrue("news screen not started", waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals("de.minetor.hd.feature.newsticker.NewstickerActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.morgueButton);
        assertTrue("no issue list", waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Dismissed so that the refresh's own dialog is the one found below.
        ShadowDialog.getLatestDialog().dismiss();
        // the issue is up to date: refresh fetches the issue list anew
        click(main, R.id.refreshIssueButton);
        assertTrue("no refresh", waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Subscriber for the tracking events on the app's bus. */
    public static final class Tracked {
        /**
         * Page ids in arrival order; for section pages they are the section titles, as the Sport
         * check shows.
         */
        public final List<String> titles = new ArrayList<>();

        /**
         * Takes the page id of each tracking event posted on the bus while this object is
         * registered.
         */
        public void onEvent(final PublicationPageEvent event) {
            titles.add(event.pageId);
        }
    }

    /**
     * Fails naming the resource entry if the view is missing; ShadowDialog.reset clears earlier
     * dialogs so getLatestDialog afterwards returns only one this click opened, and idle then runs
     * the work the click posted.
     */
    private static void click(final Activity activity, final int id) {
        final View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        ShadowDialog.reset();
        view.performClick();
        idle();
    }

    /**
     * Idles first so starts posted to the main looper have happened, then takes the next started
     * Intent off the queue and compares its class name.
     */
    private static void assertStarted(final Activity activity, final Class<?> type) {
        idle();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * Checks the newest dialog is showing, then dismisses it and idles so the next step starts
     * with no dialog up.
     */
    private static void assertDialog() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        idle();
    }

    /** The last splash's lifecycle. */
    static org.robolectric.android.controller.ActivityController<SplashActivity> splashController;

    /** The last MainActivity's lifecycle, for tests that send it to the background and back. */
    public static org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    /**
     * ButterKnife's click debouncing re-enables clicks from a main-looper task that a test ending before it ran
     * leaves undone (Robolectric clears the looper between tests): each test that clicks bound views starts here.
     */
    public static void enableClicks() {
        try {
            // The debouncer's static enabled flag; while it is false every bound click listener
            // drops its click.
            final java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            // A null receiver is allowed because the field is static.
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once rather than letting clicks be dropped
            // silently.
            throw new AssertionError(e);
        }
    }

    /** The program's start: splash, "Accept all", content load, then the MainActivity it starts (with a deep link). */
    public static MainActivity startMain(final Uri link) throws InterruptedException {
        // No extra step between the splash and MainActivity's creation.
        return startMain(link, () -> { });
    }

    /** As above, with a step run after the splash has started MainActivity and before it is created. */
    static MainActivity startMain(final Uri link, final Runnable beforeMain) throws InterruptedException {
        // Runs before anything is clicked, including the splash's consent button.
        enableClicks();
        // an earlier test's main screen stays registered on the app's static event bus: stop it first
        if (mainController != null) {
            try {
                // Lifecycle steps in device order; a controller whose Activity its test already
                // destroyed throws, which is ignored.
                mainController.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by its test
            }
            // Cleared so a failing start below does not try to tear down the same Activity again.
            mainController = null;
        }
        final Intent started = startApp();
        // A deep link arrives on the same Intent the splash built, as a VIEW action with the link
        // as data.
        if (link != null) started.setAction(Intent.ACTION_VIEW).setData(link);
        // Runs before MainActivity is created, so a test can change the network or server address
        // that its first load will see.
        beforeMain.run();
        // as on a device: the splash that started MainActivity is paused, then stopped and destroyed (it finished)
        splashController.pause();
        // setup takes MainActivity through create, start, resume and visible; it is kept in
        // mainController so later tests can stop it.
        mainController = Robolectric.buildActivity(MainActivity.class, started).setup();
        splashController.stop().destroy();
        // Runs the tasks MainActivity posted while starting before it is handed back.
        idle();
        return mainController.get();
    }

    /** The start up to the main screen: splash, "Accept all", content load; the MainActivity Intent the splash starts. */
    public static Intent startApp() throws InterruptedException {
        return mainIntent(splash("Accept all"));
    }

    /** The launcher's splash with the consent layer's button of this label tapped. */
    public static Activity splash(final String label) throws InterruptedException {
        // Kept in splashController so startMain can pause the splash before MainActivity is
        // created.
        splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        final Activity splash = splashController.get();
        // the consent layer comes from a coroutine: wait for it, not for one idle pass
        final View button = waitForText(splash, label);
        assertNotNull("no consent layer with " + label, button);
        tap(button);
        return splash;
    }

    /** The Activity that the splash starts after the content load, which must be MainActivity: its Intent. */
    public static Intent mainIntent(final Activity splash) throws InterruptedException {
        // Waits until the content load ends and the splash starts the next Activity; null after 30
        // seconds fails here.
        final Intent started = nextStarted(splash);
        assertNotNull("the splash started no Activity", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The next Activity that this one starts, waited for (the content load and the gate's check run on other threads); null if none. */
    public static Intent nextStarted(final Activity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        // The lambda stores into a one-element array because captured locals must be effectively
        // final; the stored Intent is also taken off the queue.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The shown view with this text, waited for; null if none comes. */
    public static View waitForText(final Activity activity, final String text) throws InterruptedException {
        final View[] found = new View[1];
        // The decor view is searched again on each poll, as the consent layer may be added late.
        waitUntil(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** A tap on this view, or on its first clickable parent. */
    public static void tap(final View view) {
        assertNotNull("nothing to tap", view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
    }

    /**
     * Depth-first search of the visible view tree: a hidden view and its whole subtree are
     * skipped, and the first TextView whose text equals the string exactly is returned.
     * contentEquals compares against any CharSequence, so styled text matches by its characters.
     */
    public static View findText(final View view, final String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A check polled by waitUntil; it may also capture a found value, as nextStarted and
     * waitForText do.
     */
    public interface Condition {
        boolean holds();
    }

    public static boolean waitUntil(final Condition condition) throws InterruptedException {
        // A 30 second deadline by wall clock; at 50 ms per pass that is up to about 600 polls.
        final long end = System.currentTimeMillis() + 30_000L;
        while (System.currentTimeMillis() < end) {
            // Each pass first runs the main looper's due tasks, since results from other threads
            // are posted there.
            idle();
            if (condition.holds()) return true;
            // The sleep gives background threads time; false is returned on timeout and the
            // callers assert on it.
            Thread.sleep(50);
        }
        return false;
    }

    /** The web view's own scroll offset, which the page sets through View's field (SectionWebView.scrollTo scrolls by script). */
    private static void scrolledBy(final View view, final int y) throws ReflectiveOperationException {
        // mScrollY is View's private scroll field; setting it directly gives getScrollY the value
        // without calling scrollTo, which this web view answers with script.
        final java.lang.reflect.Field scrollY = View.class.getDeclaredField("mScrollY");
        scrollY.setAccessible(true);
        scrollY.setInt(view, y);
    }

    /** Lets the drawer's slide run to its end (Robolectric draws no frames that would drive it). */
    private static void settle(final MainActivity main) {
        // 20 passes of 50 ms each advance the looper clock by one second; computeScroll moves the
        // drawer's scroller one step per pass.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            main.drawerLayout.computeScroll();
        }
    }

    /**
     * Runs the tasks due now on the main looper without advancing its clock.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
