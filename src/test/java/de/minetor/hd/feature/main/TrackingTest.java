/*
 * Starts the main screen and follows page views and purchases through the app's tracking relay to
 * the recorders of each analytics library. The relay comes from the app's component. Its trackers
 * expose logged events that the tests poll with waitUntil, because delivery is asynchronous. After
 * each test, leaveMain pauses and stops the shared main-screen controller so the tracker bus
 * cannot reach a later test's screen. brazeEvents copies the logged list under its own lock, so
 * polling can iterate while events are still being added.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.analytics.AnalyticsEventRelay;
import app.analytics.IomblEvent;
import app.analytics2.SubscriptionPurchased;
import com.braze.models.outgoing.BrazeProperties;
import com.tealium.library.Tealium;
import de.daltalix.lib.IOLViewEvent;
import de.daltalix.lib.iomb.IOLEvent;
import de.daltalix.lib.iomb.IOMB;
import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import kotlin.Pair;

/**
 * Tracking: the page views that the main screen posts on the tracker bus reach Tealium, the IVW sessions
 * (legacy IOL and the IOMb measurement) and Braze through the app's tracking relay.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @After
    public void leaveMain() {
        // the main screen leaves the shared tracker bus, as when the user leaves it
        MainScreenTest.mainController.pause().stop();
    }

    @Test
    public void aPageViewReachesTealiumIvwAndBraze() throws Exception {
        final MainActivity main = startMain(null);
        // the Tealium instance that the app made (the test asks for the relay only after the view arrived)
        final Tealium tealium = Tealium.getInstance("welt-edition");
        // Switching to group 1 without animation makes the main screen post that group's page
        // view.
        main.viewPager.setCurrentItem(1, false);
        idle();

        assertTrue("no Tealium view", waitUntil(() -> tealiumView(tealium, "sectiongroup:Sport") != null));
        // The view is read only once it has arrived. The relay, fetched afterwards, must hold the
        // same Tealium instance that recorded it.
        final Tealium.Call view = tealiumView(tealium, "sectiongroup:Sport");
        final AnalyticsEventRelay relay = relay();
        assertEquals(tealium, relay.tealiumTracker.tealium);
        // This code is also the category the IOL and IOMb checks below look for.
        assertEquals("Sport_sectiongroup", view.data.get("page_ivw_code"));
        assertEquals("Android", view.data.get("app_os"));
        // Compared with a boxed false, so a stored string "false" would not pass.
        assertEquals(false, view.data.get("customer_is_subscriber"));

        assertTrue("no IOL view", waitUntil(() -> relay.iolSessionStarter.session.getLoggedEvents().stream()
                .anyMatch(e -> "Sport_sectiongroup".equals(e.getCategory()) && e.getType() == IOLViewEvent.IOLViewEventType.Appeared)));
        // The cast needs the recording measurement, whose logged events the IOMb check reads.
        final IOMB.RecordingMeasurement measurement = (IOMB.RecordingMeasurement) relay.iolSessionStarter.measurement;
        assertTrue("no IOMb view", waitUntil(() -> measurement.getLoggedEvents().stream()
                .map(IOLEvent::getCategory).anyMatch("Sport_sectiongroup"::equals)));

        // a native screen is a menu click for Braze
        main.openSettings();
        // The string behind this resource id is expected both as Braze's Menu property and inside
        // the Tealium native view name.
        final String settings = main.getString(2131952039);
        assertTrue("no Braze menu click", waitUntil(() -> brazeEvents(relay).stream().anyMatch(e ->
                "Menu Click".equals(e.getFirst()) && settings.equals(e.getSecond().getProperties().get("Menu")))));
        assertTrue("no Tealium native view", waitUntil(() -> tealiumView(tealium, "native:" + settings) != null));
    }

    @Test
    public void aPurchaseReachesBrazeAndAppsFlyerOnceConsentGiven() throws Exception {
        // Accepting consent at the start is what starts AppsFlyer. Waiting for started keeps the
        // posted events from arriving before it runs.
        startMain(null); // "Accept all" starts AppsFlyer
        final AnalyticsEventRelay relay = relay();
        assertTrue(waitUntil(() -> relay.appsFlyerTracker.started));
        // Counted before posting, since AppsFlyer's logged events are shared by the process and
        // earlier tests may already have added subscribes.
        final int subscribes = subscribes();
        relay.analyticsTracker.post(new SubscriptionPurchased("welt-plus-monthly"));
        relay.analyticsTracker.post(new IomblEvent());
        // each event passes the trackers in turn: the purchase is Braze's, the IOMb purchase event AppsFlyer's
        assertTrue("no AppsFlyer subscription", waitUntil(() -> subscribes() > subscribes));
        // Checked without waiting: the purchase was posted before the IOMb event whose AppsFlyer
        // subscribe was awaited above.
        assertTrue("no Braze purchase", brazeEvents(relay).stream().anyMatch(e -> "Subscription_Purchased".equals(e.getFirst())
                && "welt-plus-monthly".equals(e.getSecond().getProperties().get("product_id"))));
    }

    private static int subscribes() {
        // Counts only the SUBSCRIBE entries among AppsFlyer's logged events.
        return (int) com.appsflyer.AppsFlyerLib.getInstance().getLoggedEvents().stream()
                .filter(com.appsflyer.AFInAppEventType.SUBSCRIBE::equals).count();
    }

    static AnalyticsEventRelay relay() {
        final ApplicationWeltHD app = (ApplicationWeltHD) RuntimeEnvironment.getApplication();
        // The splash dependencies of the app component must yield the relay; anything else fails
        // on this cast.
        return (AnalyticsEventRelay) ((AppComponent) app.component()).splashDependencies.get();
    }

    static List<Pair<String, BrazeProperties>> brazeEvents(final AnalyticsEventRelay relay) {
        // Copies the list while holding its monitor, so callers stream over a snapshot while
        // trackers keep appending.
        synchronized (relay.sessionManager.brazeTracker.braze.getLoggedEvents()) {
            return new java.util.ArrayList<>(relay.sessionManager.brazeTracker.braze.getLoggedEvents());
        }
    }

    /**
     * Returns the first tracked call of kind view with this name. It returns null while none has
     * arrived, which waitUntil treats as not yet.
     */
    private static Tealium.Call tealiumView(final Tealium tealium, final String name) {
        for (Tealium.Call call : tealium.getTrackedCalls()) {
            if ("view".equals(call.kind) && name.equals(call.name)) return call;
        }
        return null;
    }
}
