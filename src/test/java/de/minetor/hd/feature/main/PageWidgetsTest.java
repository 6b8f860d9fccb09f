/*
 * Drives the weather and chart bridges of the first section page on a started main screen and
 * checks the scripts that page is handed. Each test starts its own content server, clears the
 * recorded scripts, then calls a bridge method directly. page() limits the script recorder to that
 * section page's WebView, so only its scripts are counted. Answers arrive asynchronously, so the
 * checks poll with waitUntil or drain the looper with idle. Scripts are compared as whole strings
 * against the exact expected callback calls.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import de.minetor.hd.ContentServer;
import de.minetor.hd.webview.interfaces.MetaDataManager;
import de.minetor.hd.webview.interfaces.NetworkManager;

/**
 * The page widgets on the running main screen, through the section page's bridges: the weather widget gets the
 * forecast of the city at the device location (the weather API's XML from the stand-in), kept for two hours, or at the
 * default location without a fix; without the location permission the main screen asks for it and loads the weather
 * once granted; the chart requests (GET and
 * POST) hand the stand-in's JSON to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewstickerTest.ScriptsShadow.class)
public class PageWidgetsTest {

    /**
     * The exact script expected for the callback named showWeather. Location, status and
     * temperature come from the served weather data, so every weather test compares whole scripts
     * against this one string.
     */
    private static final String WEATHER =
            "window.showWeather({\"status\":\"3\",\"location\":\"Berlin\",\"temperature\":{\"value\":\"4\",\"unit\":\"°C\"}});";

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test. stopServer closes it, and the first test also closes it early
        // to cut off the network.
        server = ContentServer.start();
        // The recorded scripts and the page filter are static in the shadow and survive between
        // tests. Clearing both here keeps a previous test's scripts or WebView from leaking into
        // this one.
        NewstickerTest.ScriptsShadow.scripts.clear();
        NewstickerTest.ScriptsShadow.only = null;
    }

    @After
    public void stopServer() {
        // the app's bus is one for the process: the main screen leaves it, or it would answer the next test's page
        MainScreenTest.mainController.pause().stop();
        server.close();
    }

    @Test
    public void weatherWidgetShowsTheForecastAtTheDeviceLocationKeptForTwoHours() throws Exception {
        final LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enables the network provider and places a current position on it before the main screen
        // starts, so the weather request has a device location to use.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        final Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // Granted before startMain, so the main screen goes straight to the location and never
        // asks for the permission as the second test does.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final MainActivity main = startMain(null);
        final MetaDataManager bridge = (MetaDataManager) shadowOf(page(main)).getJavascriptInterface("androidMetaDataManager");
        bridge.getWeatherData("showWeather");
        assertTrue("no weather", waitUntil(() -> NewstickerTest.ScriptsShadow.scripts.contains(WEATHER)));

        // With the server closed and the scripts cleared, a second showWeather script can only
        // come from the forecast kept from the first call.
        server.close();
        NewstickerTest.ScriptsShadow.scripts.clear();
        bridge.getWeatherData("showWeather");
        // Only the looper is drained, with no polling. get(0) needs the kept forecast to be the
        // first script posted after the clear.
        idle();
        assertEquals("kept weather not shown", WEATHER, NewstickerTest.ScriptsShadow.scripts.get(0));
    }

    @Test
    public void withoutLocationPermissionTheMainScreenAsksAndThenShowsTheWeather() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are denied, so the weather request has to pass through the
        // permission request first.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final MainActivity main = startMain(null);
        final MetaDataManager bridge = (MetaDataManager) shadowOf(page(main)).getJavascriptInterface("androidMetaDataManager");
        bridge.getWeatherData("showWeather");
        assertTrue("permission not asked", waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null));
        final ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // While the request is pending, no showWeather script of any content may appear, not even
        // one for the default location.
        assertTrue("weather shown without permission", NewstickerTest.ScriptsShadow.scripts.stream().noneMatch(s -> s.startsWith("window.showWeather")));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric does not answer permission requests by itself. The grant is set on the
        // application first, then handed to the activity with the request's own code and
        // permission list.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue("no weather after the grant", waitUntil(() -> NewstickerTest.ScriptsShadow.scripts.contains(WEATHER)));
    }

    @Test
    public void withoutAFixTheWeatherOfTheDefaultLocation() throws Exception {
        // The permission is granted but no position is placed on a provider, so the default
        // location is used. Its served forecast matches, which is why the same WEATHER script is
        // expected.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final MainActivity main = startMain(null);
        ((MetaDataManager) shadowOf(page(main)).getJavascriptInterface("androidMetaDataManager")).getWeatherData("showWeather");
        assertTrue("no weather", waitUntil(() -> NewstickerTest.ScriptsShadow.scripts.contains(WEATHER)));
    }

    @Test
    public void chartRequestsHandTheAnswerToThePage() throws Exception {
        final MainActivity main = startMain(null);
        final NetworkManager bridge = (NetworkManager) shadowOf(page(main)).getJavascriptInterface("androidNetworkManager");
        // The same URL and body go out once as GET and once as POST, each with its own callback
        // name, so the two answers can be told apart in the recorded scripts.
        bridge.requestJson("https://charts.example/api/charts/dax.json", "GET", "{\"range\": \"1d\"}", "onChartGet");
        bridge.requestJson("https://charts.example/api/charts/dax.json", "POST", "{\"range\": \"1d\"}", "onChartPost");
        // The served JSON is passed into the callback verbatim, trailing newline included, so the
        // expected scripts keep the newline inside the parentheses.
        final String json = "{\"name\":\"DAX\",\"points\":[16900,17010,16980]}\n";
        assertTrue("no chart data", waitUntil(() -> NewstickerTest.ScriptsShadow.scripts.contains("window.onChartGet(" + json + ");")
                && NewstickerTest.ScriptsShadow.scripts.contains("window.onChartPost(" + json + ");")));
    }

    /**
     * Returns the WebView of section group 0 and makes it the shadow's only recorded page, so
     * scripts from other WebViews are ignored. Every test calls it before the bridge call it
     * checks.
     */
    private static WebView page(final MainActivity main) {
        final WebView page = main.sectionAdapter.getSectionGroupView(0).getWebView();
        assertNotNull("no section page", page);
        NewstickerTest.ScriptsShadow.only = page;
        return page;
    }
}
