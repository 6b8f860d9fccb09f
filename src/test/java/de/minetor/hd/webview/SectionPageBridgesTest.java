/*
 * Robolectric tests that start a local content server and the main activity before each test,
 * fetch a section page's script bridge by its name through MainPage.bridge, and check what each
 * bridge answers. Page indexes pick the section group, so several tests compare one page's bridge
 * with another's. The server is closed after every test, and the image test closes it early to
 * show that the second answer comes without it.
 */
package de.minetor.hd.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webview.SectionWebView;
import de.minetor.hd.ContentServer;
import de.minetor.hd.feature.article.MainPage;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.feature.main.SectionGroupView;
import de.minetor.hd.webview.interfaces.AppMetaDataManager;
import de.minetor.hd.webview.interfaces.MetaDataManager;
import de.minetor.hd.webview.interfaces.NavigationManager;
import de.minetor.hd.webview.interfaces.NetworkManager;
import de.minetor.hd.webview.interfaces.StorageManager;
import de.minetor.hd.webview.interfaces.SubscriptionDataManager;

/**
 * The section pages' script bridges and their /media/image path, as the main screen gives them to each page
 * after the start from the splash: each bridge answers the page's calls, and an image is downloaded on a miss and
 * served from the image loader's disk cache on a hit.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionPageBridgesTest {

    /**
     * Fresh per test; the tests also read their expected bytes from its data folder.
     */
    private ContentServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        main = MainScreenTest.startMain(null);
    }

    @After
    public void stop() {
        // Runs after every test, including the image test, which has already closed the server
        // once.
        server.close();
    }

    @Test
    public void storageKeepsReturnsAndDropsThePagesItemsForEveryPage() {
        final StorageManager storage = MainPage.bridge(main, 0, "androidStorageManager");
        storage.setItem("city", "Berlin");
        storage.setItem("unit", "celsius");
        // A bridge taken from page 1 sees what page 0 stored, so all pages share one store.
        final StorageManager other = MainPage.bridge(main, 1, "androidStorageManager");
        assertEquals("Berlin", other.getItem("city"));
        storage.removeItem("city");
        assertNull(other.getItem("city"));
        assertEquals("celsius", storage.getItem("unit"));
        // Clearing through page 0 also empties what page 1 reads, so "unit" is gone there too.
        storage.clear();
        assertNull(other.getItem("unit"));
    }

    @Test
    public void subscriptionDataNamesTheSessionsFlagsUnderThePagesKeys() {
        final SubscriptionDataManager data = MainPage.bridge(main, 0, "androidSubscriptionDataManager");
        // Before subscribing, both flags are false under the page's key names.
        assertEquals("{\"hasValidSubscription\":false,\"hasValidEPaperSubscription\":false}", data.getSubscriptionData());
        MainPage.subscribe(main);
        // The same bridge object now reports true, so the flags are read on each call and not when
        // the bridge was made.
        assertEquals("{\"hasValidSubscription\":true,\"hasValidEPaperSubscription\":false}", data.getSubscriptionData());
    }

    @Test
    public void metaDataAndAppVersionDescribeThePage() {
        // Page 1 is the Sport group, and section 0 within it has the id "sport".
        final String meta = MainPage.<MetaDataManager>bridge(main, 1, "androidMetaDataManager").getMetaData(0);
        assertTrue(meta, meta.contains("\"sectionGroupTitle\":\"Sport\"") && meta.contains("\"sectionId\":\"sport\""));
        assertEquals("6.6.2302", MainPage.<AppMetaDataManager>bridge(main, 0, "androidAppMetaDataManager").getAppVersionName());
    }

    @Test
    public void templateReadyHidesThatPagesOverlay() {
        final SectionGroupView page = main.sectionAdapter.getSectionGroupView(1);
        MainPage.<NavigationManager>bridge(main, 1, "androidNavigationManager").showTemplate(0);
        // Advances the main looper by 600 ms, so work that showTemplate posted there has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(page.getWebView().templateReady);
        // Only page 1's web view is marked ready; page 0 is untouched.
        assertFalse(main.sectionAdapter.getSectionGroupView(0).getWebView().templateReady);
        assertEquals(View.INVISIBLE, page.findViewById(de.minetor.hd.R.id.overlay_layout).getVisibility());
    }

    @Test
    public void requestJsonAnswersThePagesCallback() throws Exception {
        MainPage.<NetworkManager>bridge(main, 1, "androidNetworkManager")
                .requestJson("https://publisher.example/api/tablet/publications/issues.json", "GET", "{}", "onIssues");
        final SectionWebView web = main.sectionAdapter.getSectionGroupView(1).getWebView();
        // The answer arrives asynchronously, so the loop idles the main looper and sleeps 20 ms
        // per round until the page's last script is the onIssues call, for at most 10 seconds.
        String script = null;
        final long end = System.currentTimeMillis() + 10_000L;
        while ((script = shadowOf(web).getLastEvaluatedJavascript()) == null || !script.startsWith("window.onIssues(")) {
            // Fails as soon as the 10-second deadline has passed without that script.
            assertTrue("the page got no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The expected answer is the data file at the URL's path, passed unchanged as the
        // callback's argument.
        final String root = new String(Files.readAllBytes(new File(ContentServer.dataFolder(), "api/tablet/publications/issues.json").toPath()), "UTF-8");
        assertEquals("window.onIssues(" + root + ");", script);
    }

    @Test
    public void mediaImageMissDownloadsThenHitServesFromTheCache() throws Exception {
        final SectionWebView web = main.sectionAdapter.getSectionGroupView(0).getWebView();
        final WebViewClient client = shadowOf(web).getWebViewClient();
        // The id politik-img-1 maps to the server's media/politik-1.jpg, whose bytes are the
        // expected image.
        final String image = "https://appassets.androidplatform.net/media/image?id=politik-img-1&width=640&crop=original";
        final byte[] jpeg = Files.readAllBytes(new File(ContentServer.dataFolder(), "media/politik-1.jpg").toPath());

        // First request: nothing is cached yet, so the image is downloaded from the server.
        final WebResourceResponse miss = client.shouldInterceptRequest(web, image);
        assertNotNull("no answer on a miss", miss);
        assertArrayEquals(jpeg, miss.getData().readAllBytes());
        // With the server gone, the second request can only be answered from the disk cache filled
        // by the first.
        server.close();
        final WebResourceResponse hit = client.shouldInterceptRequest(web, image);
        assertNotNull("no answer on a hit", hit);
        assertArrayEquals(jpeg, hit.getData().readAllBytes());
    }
}
