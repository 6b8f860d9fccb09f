package de.minetor.hd.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.ContentServer;
import de.minetor.hd.feature.article.ArticleScreenTest;
import de.minetor.hd.webview.interfaces.StorageManager;
import de.minetor.hd.webview.interfaces.SubscriptionDataManager;

/**
 * Job 14, the section page's storage and subscription bridges, made as SectionGroupWebView.configureInterfaces makes
 * them from the started app's settings and sign-in session: the page's storage keeps, returns and drops its items; a
 * new user's subscription data names both flags false under the keys the page reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionPageBridgesTest {

    private ContentServer server;
    private AppComponent component;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        ArticleScreenTest.startApp();
        component = (AppComponent) ((ApplicationWeltHD) RuntimeEnvironment.getApplication()).component();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void storageKeepsReturnsAndDropsThePagesItems() {
        final StorageManager storage = new StorageManager(component.settingsStore());
        storage.setItem("city", "Berlin");
        storage.setItem("unit", "celsius");
        assertEquals("Berlin", new StorageManager(component.settingsStore()).getItem("city"));
        storage.removeItem("city");
        assertNull(storage.getItem("city"));
        assertEquals("celsius", storage.getItem("unit"));
        storage.clear();
        assertNull(storage.getItem("unit"));
    }

    @Test
    public void newUserHasNeitherSubscription() {
        final String data = new SubscriptionDataManager(new Gson(), component.epaperSessionManager()).getSubscriptionData();
        assertEquals("{\"hasValidSubscription\":false,\"hasValidEPaperSubscription\":false}", data);
    }
}
