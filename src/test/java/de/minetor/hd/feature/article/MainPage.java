package de.minetor.hd.feature.article;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

import java.util.Collections;

import app.auth.EpaperSessionManager;
import app.auth.UserData;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;

/**
 * Test helper: the main screen as the program's start opens it, its section pages' script bridges, and the session
 * state of a subscriber, which the gate reads.
 */
public final class MainPage {

    private MainPage() {
    }

    public static MainActivity startMain() throws InterruptedException {
        MainScreenTest.enableClicks();
        final MainActivity main = open(MainActivity.class, ArticleScreenTest.startApp()).get();
        ArticleScreenTest.idle();
        return main;
    }

    /**
     * A subscriber's session state, as the sign-in backend's session would give it: the gate's subscriber branch.
     * (A purchase set on the billing stand-in alone does not reach it: the sign-in stand-in makes no session.)
     */
    public static void subscribe(final MainActivity main) {
        ((EpaperSessionManager) main.subscriptionDependencies.appConfig).state =
                new UserData(true, true, false, "id", "Name", 0L, Collections.<String>emptyList(), null, null, null);
    }

    /** The script bridge that the section page at this pager position was given under this name. */
    @SuppressWarnings("unchecked")
    public static <T> T bridge(final MainActivity main, final int page, final String name) {
        final T bridge = (T) shadowOf(main.sectionAdapter.getSectionGroupView(page).getWebView()).getJavascriptInterface(name);
        assertNotNull("page " + page + " has no " + name, bridge);
        return bridge;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** A screen from its Intent, through its whole start; {@link #closeAll()} stops it again. */
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> open(final Class<T> type, final Intent intent) {
        final org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup();
    }

    /**
     * Stops and destroys the screens opened here: a started screen stays registered on the app's static event bus,
     * where a later test's page events would reach it.
     */
    public static void closeAll() {
        for (final org.robolectric.android.controller.ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the test itself
            }
        }
        opened.clear();
    }

    /** The next Activity that this one starts, waiting for the gate's check. */
    public static Intent nextStarted(final Activity activity) throws InterruptedException {
        Intent next = null;
        final long end = System.currentTimeMillis() + 10_000L;
        while (next == null && System.currentTimeMillis() < end) {
            ArticleScreenTest.idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertNotNull("nothing started", next);
        return next;
    }
}
