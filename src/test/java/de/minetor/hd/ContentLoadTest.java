package de.minetor.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.splash.SplashActivity;

/**
 * Job 2, content load: with the stand-in content backend ({@link ContentServer}) running, the splash after consent
 * loads root, legals, issue, template, article assets and sections and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentLoadTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void splashLoadsTheContentAndStartsTheMainScreen() throws InterruptedException {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // the consent layer comes from a coroutine on the default dispatcher: wait for it, not for one idle pass
        for (long end = System.currentTimeMillis() + 10_000L; findText(splash.getWindow().getDecorView(), "Accept all") == null && System.currentTimeMillis() < end; Thread.sleep(20)) idle();
        final View accept = findText(splash.getWindow().getDecorView(), "Accept all");
        assertNotNull("no consent button", accept);
        View target = accept;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();

        // The pipeline runs on Rx threads and posts back to the main looper: idle it until the splash starts an Activity.
        Intent started = null;
        final long end = System.currentTimeMillis() + 30_000L;
        while (started == null && System.currentTimeMillis() < end) {
            idle();
            started = shadowOf(splash).getNextStartedActivity();
            if (started == null) Thread.sleep(50);
        }
        assertNotNull("the splash started no Activity", started);
        assertNotNull(started.getComponent());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(final View view, final String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
