package de.minetor.hd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.minetor.hd.feature.main.MainScreenTest;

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
        // the start asserts that the splash, after the load on Rx threads, starts MainActivity
        MainScreenTest.startApp();
    }
}
