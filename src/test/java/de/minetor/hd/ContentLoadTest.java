package de.minetor.hd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.minetor.hd.feature.main.MainScreenTest;

/**
 * Content load: with the stand-in content backend ({@link ContentServer}) running, the splash after consent
 * loads root, legals, issue, template, article assets and sections and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentLoadTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void splashLoadsTheContentAndStartsTheMainScreen() throws InterruptedException {
        // the start asserts that the splash, after the load on Rx threads, starts MainActivity
        MainScreenTest.startApp();
    }
}
