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

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.splash.SplashActivity;

/**
 * Job 2, error path: with the content backend down the splash shows its error with retry; once the server is up a
 * tap on retry loads the content and starts the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentLoadRetryTest {

    private ContentServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
        System.clearProperty(ContentServer.PROPERTY);
    }

    @Test
    public void serverDownShowsRetryAndRetryReachesTheMainScreen() throws Exception {
        final int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ContentServer.PROPERTY, "http://127.0.0.1:" + closedPort);

        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        tap(waitForText(splash, "Accept all"));
        assertNotNull("the splash shows no retry with the server down", waitForText(splash, "Erneut versuchen"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        server = ContentServer.start();
        tap(waitForText(splash, "Erneut versuchen"));

        Intent started = null;
        final long end = System.currentTimeMillis() + 30_000L;
        while (started == null && System.currentTimeMillis() < end) {
            idle();
            started = shadowOf(splash).getNextStartedActivity();
            if (started == null) Thread.sleep(50);
        }
        assertNotNull("the retry started no Activity", started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    private static View waitForText(final Activity activity, final String text) throws InterruptedException {
        final long end = System.currentTimeMillis() + 30_000L;
        while (System.currentTimeMillis() < end) {
            idle();
            final View found = findText(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
            Thread.sleep(50);
        }
        return null;
    }

    private static void tap(final View view) {
        assertNotNull("nothing to tap", view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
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
