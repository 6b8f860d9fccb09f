/*
 * Tests how the article web view's client answers image requests on the /media/image path. Each
 * test starts a ContentServer and the app, opens politik-1, and calls shouldInterceptRequest
 * directly, comparing the bytes it returns with the JPEG in the server's data folder. The first
 * test shows a download on a miss, a cache hit once the server is closed, and null for an unknown
 * id. The second test points the backend property at a local server that answers 404, expects
 * null, then points it back and expects the real image, which shows the failed answer was not
 * stored.
 */
package de.minetor.hd.feature.article;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.minetor.hd.ContentServer;
import de.minetor.hd.feature.main.MainScreenTest;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * The /media/image path of the article's web view: a miss downloads the image from the content backend
 * into the image loader's disk cache and serves it; a hit is served from that cache with the backend gone; an unknown
 * id gets no answer, so the web view handles it; so does an error answer, which is not cached.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaImageTest {

    /**
     * An image request on the app-asset host for politik-img-1 at width 640; the width is part of
     * what is cached, as the second test relies on.
     */
    private static final String IMAGE = "https://appassets.androidplatform.net/media/image?id=politik-img-1&width=640&crop=original";

    private ContentServer server;

    @Before
    public void start() throws Exception {
        // The server is started before the app for every test, so each test begins with a content
        // backend.
        server = ContentServer.start();
        MainScreenTest.startApp();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void missDownloadsThenHitServesFromTheCache() throws Exception {
        final ArticleActivity article = openArticle("politik-1");
        final WebViewClient client = shadowOf(article.webView).getWebViewClient();
        final byte[] jpeg = Files.readAllBytes(new File(ContentServer.dataFolder(), "media/politik-1.jpg").toPath());

        // The first request is a miss, so the client has to fetch the image from the backend.
        final WebResourceResponse miss = client.shouldInterceptRequest(article.webView, IMAGE);
        assertNotNull("no answer on a miss", miss);
        assertArrayEquals(jpeg, miss.getData().readAllBytes());

        // With the backend closed, the second answer can only come from the disk cache.
        server.close();
        final WebResourceResponse hit = client.shouldInterceptRequest(article.webView, IMAGE);
        assertNotNull("no answer on a hit", hit);
        assertArrayEquals(jpeg, hit.getData().readAllBytes());

        // An id the backend does not know gives null, so the web view handles the request itself.
        assertNull(client.shouldInterceptRequest(article.webView,
                "https://appassets.androidplatform.net/media/image?id=no-such-image&width=640&crop=original"));
    }

    @Test
    public void anErrorAnswerIsNotCachedAsTheImage() throws Exception {
        final ArticleActivity article = openArticle("politik-1");
        final WebViewClient client = shadowOf(article.webView).getWebViewClient();
        // Port 0 makes the system pick a free loopback port.
        final HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // 404 with a length of -1 sends the error with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        failing.start();
        // Points the content backend property at the failing server; the client must read it at
        // request time for this to take effect.
        System.setProperty(ContentServer.PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        // another width than the other test's, so that test's download is not in the cache
        final String image = IMAGE.replace("width=640", "width=320");
        assertNull("the error answer was served as the image", client.shouldInterceptRequest(article.webView, image));
        // stop(0) shuts the server down at once, without waiting for exchanges.
        failing.stop(0);

        // Points the property back at the working server for the retry.
        System.setProperty(ContentServer.PROPERTY, server.url());
        // The same URL must now download the real bytes; a cached error would make this comparison
        // fail.
        final WebResourceResponse later = client.shouldInterceptRequest(article.webView, image);
        assertArrayEquals(Files.readAllBytes(new File(ContentServer.dataFolder(), "media/politik-1.jpg").toPath()),
                later.getData().readAllBytes());
    }

    private static ArticleActivity openArticle(final String id) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra("de.minetor.hd.feature.article.EXTRA_SECTION_GROUP_INDEX", 0); // Politik, in the first section group
        intent.putExtra("de.minetor.hd.feature.article.EXTRA_ARTICLE_ID", id);
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }
}
