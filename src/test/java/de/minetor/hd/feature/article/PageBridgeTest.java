/*
 * Calls ArticleActivity's JavaScript navigation bridge directly and checks that both calls end in
 * SubscriptionActivity. Before the test, MainScreenTest.startApp boots the app and the rule serves
 * the content. The test builds the article screen from an Intent and takes the object registered
 * as "androidNavigationManager" from the web view's shadow. It then calls that object as the page
 * would. After each call a polling helper idles the main looper until a started Intent turns up.
 */
package de.minetor.hd.feature.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.webview.interfaces.NavigationManager;

/**
 * The article page's navigation bridge: the page's openArticle and openMedia calls go through the subscription gate as the
 * program wires it; a new user (no purchase on the billing stand-in)
 * reaches the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PageBridgeTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Before
    public void start() throws Exception {
        MainScreenTest.startApp();
    }

    @Test
    public void openArticleFromThePageGoesThroughTheGate() throws Exception {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        // The two extras select section group 0 and the article "titel-1", the same id that
        // openArticle is given below.
        intent.putExtra("de.minetor.hd.feature.article.EXTRA_SECTION_GROUP_INDEX", 0);
        intent.putExtra("de.minetor.hd.feature.article.EXTRA_ARTICLE_ID", "titel-1");
        final ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // setup() has run the screen through create and resume, so the bridge must already be
        // registered under this name; a null means the page would have no bridge.
        final NavigationManager bridge = (NavigationManager) shadowOf(article.webView).getJavascriptInterface("androidNavigationManager");
        assertNotNull(bridge);
        bridge.openArticle("titel-1");
        assertStartsSubscription(article, "openArticle");

        // getNextStartedActivity consumed the first Intent, so this second check sees only the
        // Intent that openMedia starts; the media is passed as a JSON string.
        bridge.openMedia("{\"mediaId\":\"politik-gallery\",\"type\":\"GALLERY\"}");
        assertStartsSubscription(article, "openMedia");
    }

    private static void assertStartsSubscription(final ArticleActivity article, final String call) throws InterruptedException {
        Intent next = null;
        final long end = System.currentTimeMillis() + 10_000L; // the gate's check answers from another thread
        // Polls for up to ten seconds, 20 ms apart, idling the main looper each round so posted
        // results can run. The activity's started Intents are checked before the application's,
        // since the start may go through either context.
        while (next == null && System.currentTimeMillis() < end) {
            MainScreenTest.idle();
            next = shadowOf(article).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
        }
        assertNotNull("the page's " + call + " started nothing", next);
        assertEquals(de.minetor.hd.subscription.SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }
}
