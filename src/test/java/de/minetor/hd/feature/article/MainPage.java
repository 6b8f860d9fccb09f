package de.minetor.hd.feature.article;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;

import app.auth.EpaperSessionManager;
import app.auth.UserData;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;

/**
 * Test helper for the main screen that {@link MainScreenTest#startMain} opens: its section pages' script bridges, the
 * session state of a subscriber, which the gate reads, and the screen the gate starts.
 */
public final class MainPage {

    /**
     * Static helpers only.
     */
    private MainPage() {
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
        // The cast is unchecked, so a wrong T fails where the caller uses the result, not here.
        final T bridge = (T) shadowOf(main.sectionAdapter.getSectionGroupView(page).getWebView()).getJavascriptInterface(name);
        // A missing bridge fails with its page and name, not with a later NullPointerException.
        assertNotNull("page " + page + " has no " + name, bridge);
        return bridge;
    }

    /** The next Activity that this one starts, waiting for the gate's check. */
    public static Intent nextStarted(final Activity activity) throws InterruptedException {
        // This waits for the gate's check; nothing started within that wait comes back as null.
        final Intent next = MainScreenTest.nextStarted(activity);
        assertNotNull("nothing started", next);
        return next;
    }
}
