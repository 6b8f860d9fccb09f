/*
 * Serves a rewritten copy of the sample content whose root version entry is newer than the app,
 * then starts the splash and checks for the update dialog or its absence. serveVersion copies the
 * data folder, edits issues.json by plain text replacement and starts a new server on the copy.
 * The app finds that server through a system property. stopServer closes it after each test.
 * acceptedSplash accepts consent on the splash and waits for a shown dialog; if none appears, its
 * message lists what was started and shown instead.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.minetor.hd.ContentServer;

/**
 * The update prompt of the start: with the root's version entry newer than the app (6.2.2073) and forced, the splash asks before going on; "later"
 * closes the screen, "ok" opens the store page and closes it; not forced, the start goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    private ContentServer server;

    /** Serves a copy of the sample content whose version entry is newer than the app, forced or not. */
    private void serveNewerVersion(final boolean forced) throws Exception {
        // Only the minimum version line is replaced, with a value above the app's own version, so
        // the prompt is due.
        serveVersion(forced, "\"minimalAppVersion\": \"6.3.0\",");
    }

    /** Serves a copy of the sample content whose version entry has the given minimalAppVersion line, forced or not. */
    private void serveVersion(final boolean forced, final String minimalAppVersion) throws Exception {
        // Files.walk visits each directory before its contents, so every folder exists in the copy
        // before its files are copied into it.
        final Path copy = Files.createTempDirectory("content");
        final Path from = ContentServer.dataFolder().toPath();
        try (var paths = Files.walk(from)) {
            for (final Path path : (Iterable<Path>) paths::iterator) {
                // Resolved through the relative path's string, so the copy has the same layout as
                // the source.
                final Path to = copy.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(to);
                else Files.copy(path, to);
            }
        }
        final Path root = copy.resolve("api/tablet/publications/issues.json");
        // Plain string replacement, which only changes the file if issues.json holds these exact
        // texts with the same spacing. Otherwise the file stays as it was.
        Files.writeString(root, Files.readString(root, StandardCharsets.UTF_8)
                .replace("\"forcedUpdate\": false", "\"forcedUpdate\": " + forced)
                .replace("\"minimalAppVersion\": \"6.2.2073\",", minimalAppVersion), StandardCharsets.UTF_8);
        server = new ContentServer(copy.toFile());
        // The server is built here with the constructor rather than with ContentServer.start(), so
        // the HttpServer in its private field is reached by reflection and started by hand.
        final java.lang.reflect.Field http = ContentServer.class.getDeclaredField("server");
        http.setAccessible(true);
        ((com.sun.net.httpserver.HttpServer) http.get(server)).start();
        // Set after the server has started, so whatever reads the property finds a live server.
        System.setProperty(ContentServer.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Null when a test failed before serveVersion created the server.
        if (server != null) server.close();
    }

    @Test
    public void aForcedUpdateAsksLaterClosesTheScreen() throws Exception {
        serveNewerVersion(true);
        final Activity splash = acceptedSplash();
        final Dialog prompt = ShadowDialog.getLatestDialog();
        // button2 is the negative button of the platform alert dialog, here "later".
        prompt.findViewById(android.R.id.button2).performClick(); // later
        idle();
        assertTrue(splash.isFinishing());
        // Later only finishes the splash; it starts neither the main screen nor the store.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void okOpensTheStorePage() throws Exception {
        serveNewerVersion(true);
        final Activity splash = acceptedSplash();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // ok
        idle();
        assertTrue(splash.isFinishing());
        final Intent store = shadowOf(splash).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("https://publisher.example/store", store.getDataString());
    }

    @Test
    public void aNewerVersionNotForcedDoesNotStopTheStart() throws Exception {
        serveNewerVersion(false);
        MainScreenTest.startApp();
        // Not a single dialog may have been shown during the whole start.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aForcedVersionWithoutMinimalAppVersionDoesNotStopTheStart() throws Exception {
        // An empty replacement deletes the minimum version line, so the forced flag alone must not
        // bring up the prompt.
        serveVersion(true, "");
        MainScreenTest.startApp();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    private static Activity acceptedSplash() throws Exception {
        final Activity splash = MainScreenTest.splash("Accept all");
        // Polls for a showing dialog, because the version check comes after the consent is
        // accepted.
        final boolean shown = waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue("no update prompt; started " + shadowOf(splash).peekNextStartedActivity() + " dialogs " + ShadowDialog.getShownDialogs(), shown);
        return splash;
    }
}
