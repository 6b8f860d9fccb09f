/*
 * Drives the splash against an address where nothing listens. It expects the retry text and no
 * started activity, then starts the server and taps retry to reach the main screen. The server
 * address is passed through a system property, which the teardown clears so later tests use the
 * default.
 */
package de.minetor.hd;

import static de.minetor.hd.feature.main.MainScreenTest.mainIntent;
import static de.minetor.hd.feature.main.MainScreenTest.splash;
import static de.minetor.hd.feature.main.MainScreenTest.tap;
import static de.minetor.hd.feature.main.MainScreenTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Error path: with the content backend down the splash shows its error with retry; once the server is up a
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
        // Binding port 0 picks a free loopback port, and closing the socket at once leaves a port
        // that refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(ContentServer.PROPERTY, "http://127.0.0.1:" + closedPort);

        final Activity splash = splash("Accept all");
        assertNotNull("the splash shows no retry with the server down", waitForText(splash, "Erneut versuchen"));
        // No next started activity means the splash stayed on screen after the failed load.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        server = ContentServer.start();
        tap(waitForText(splash, "Erneut versuchen"));
        mainIntent(splash);
    }
}
