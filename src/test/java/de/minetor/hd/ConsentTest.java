/*
 * Robolectric tests of the consent layer. choose starts the splash, taps a button by its label and
 * keeps the intent that starts the main screen. The tests then read the stored choice back from
 * the component's CmpConfig, build a CMPManager bridge on it, and poll the AppsFlyer and Braze
 * instances for the effect. The polling helpers wait up to five seconds in 20 ms steps and return
 * the last check instead of failing. The static mainIntent field carries the main screen's intent
 * from choose to the legal-entry test.
 */
package de.minetor.hd;

import static de.minetor.hd.feature.main.MainScreenTest.findText;
import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.consent.CmpConfig;
import com.appsflyer.AppsFlyerLib;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.feature.splash.SplashActivity;
import de.minetor.hd.webview.interfaces.CMPManager;

/**
 * Consent: the first start shows the consent layer on the splash; the choice is kept by the program's
 * consent platform (component.cmpConfigProvider), answered to the page-script bridge, and the start goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * The rule starts the content server before enableClicks runs and closes it after each test.
     */
    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Before
    public void startServer() throws Exception {
        MainScreenTest.enableClicks();
    }

    @Test
    public void acceptingOnTheFirstStartGrantsVendorsAndTheBridgeSaysSo() throws InterruptedException {
        final Activity splash = choose("Accept all");
        final CmpConfig cmp = cmp();
        // After accepting, this vendor's consent value is 1; after rejecting it is 2, as the next
        // test checks.
        assertEquals(1, cmp.getConsentForVendorId("5e717c8e69966540e4554f05"));
        // A new bridge over the same config, with a no-op event callback, answers as page scripts
        // would be told; destroy releases it before the tracking checks.
        final CMPManager bridge = new CMPManager(event -> { }, splash, cmp);
        assertTrue(bridge.vendorHasConsent("any-vendor"));
        bridge.destroy();
        // Accepting must start tracking, and waitFor(true) requires both the app's service flag
        // and the SDK instance to agree.
        assertTrue("accepting started no AppsFlyer", waitFor(true));
        assertTrue("Braze heard of no acceptance", brazeHeard("accepted_all", true));
    }

    @Test
    public void rejectingOnTheFirstStartDeniesVendorsAndTheBridgeSaysSo() throws InterruptedException {
        final Activity splash = choose("Reject all");
        final CmpConfig cmp = cmp();
        assertEquals(2, cmp.getConsentForVendorId("5e717c8e69966540e4554f05"));
        final CMPManager bridge = new CMPManager(event -> { }, splash, cmp);
        assertFalse(bridge.vendorHasConsent("any-vendor"));
        // A null vendor id must also report no consent.
        assertFalse(bridge.vendorHasConsent(null));
        bridge.destroy();
        assertTrue("Braze heard of no rejection", brazeHeard("rejected_all", true));
        // Checked once, without waiting, because the flag must never have turned on.
        assertFalse("rejecting started AppsFlyer", ((ApplicationWeltHD) RuntimeEnvironment.getApplication()).appsFlyerService.started);
    }

    @Test
    public void aSecondStartShowsNoConsentLayer() throws InterruptedException {
        choose("Accept all");
        // A second splash on the same stored choice must not offer the consent buttons again.
        final Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertNull(findText(again.getWindow().getDecorView(), "Accept all"));
    }

    /**
     * Written by choose and read by the legal-entry test; being static, it can be set from the
     * static helper.
     */
    private static Intent mainIntent;

    @Test
    public void theLegalEntryOfTheMainScreenRejectsTrackingAgain() throws InterruptedException {
        choose("Accept all");
        assertTrue("accepting started no AppsFlyer", waitFor(true));
        // The main screen starts from the intent the splash sent, as it would after a normal
        // start.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        idle();
        View legal = main.findViewById(R.id.legalInfoButton);
        assertNotNull("no legal entry in the drawer", legal);
        legal.performClick();
        idle();
        final Dialog legalDialog = ShadowDialog.getLatestDialog();
        assertNotNull("no legal dialog", legalDialog);
        legalDialog.findViewById(R.id.privacySettings).performClick();
        idle();
        final AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a choice already made, the privacy entry asks for confirmation first, and its
        // positive button rejects tracking.
        assertEquals(main.getString(R.string.already_decided_for_tracking), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming sets the vendor back to 2 and must stop tracking; a further dialog then shows
        // the delayed-info text.
        assertEquals(2, cmp().getConsentForVendorId("5e717c8e69966540e4554f05"));
        assertTrue("rejecting left AppsFlyer running", waitFor(false));
        final AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.already_decided_for_tracking_delayed_info), ((TextView) info.findViewById(android.R.id.message)).getText().toString());
    }

    /** Waits for the app's AppsFlyerTracker to have started (or stopped) the AppsFlyer stand-in. */
    private static boolean waitFor(final boolean started) throws InterruptedException {
        final ApplicationWeltHD app = (ApplicationWeltHD) RuntimeEnvironment.getApplication();
        // Polls until both flags match or five seconds pass, then returns the last check, so the
        // caller gets false instead of an exception.
        final long end = System.currentTimeMillis() + 5_000L;
        while (!isStarted(app, started) && System.currentTimeMillis() < end) Thread.sleep(20);
        return isStarted(app, started);
    }

    private static boolean isStarted(final ApplicationWeltHD app, final boolean started) {
        // The app's service flag and the SDK singleton must both match the wanted state.
        return app.appsFlyerService.started == started && AppsFlyerLib.getInstance().isStarted() == started;
    }

    /** Waits for the consent choice that the app reports to the Braze stand-in (its last cmp_click) to carry key=value. */
    private static boolean brazeHeard(final String key, final Object value) throws InterruptedException {
        final com.braze.Braze braze = com.braze.Braze.getInstance(RuntimeEnvironment.getApplication());
        final long end = System.currentTimeMillis() + 5_000L;
        while (System.currentTimeMillis() < end) {
            kotlin.Pair<String, com.braze.models.outgoing.BrazeProperties> last = null;
            // The logged-event list is read under its own lock because events may be logged while
            // the test polls.
            synchronized (braze.getLoggedEvents()) {
                for (kotlin.Pair<String, com.braze.models.outgoing.BrazeProperties> event : braze.getLoggedEvents()) {
                    // Only the last cmp_click counts, so an earlier choice cannot satisfy the
                    // check.
                    if ("cmp_click".equals(event.getFirst())) last = event;
                }
            }
            if (last != null && value.equals(last.getSecond().getProperties().get(key))) return true;
            Thread.sleep(20);
        }
        return false;
    }

    private static CmpConfig cmp() {
        final ApplicationWeltHD app = (ApplicationWeltHD) RuntimeEnvironment.getApplication();
        // The config is taken from the app's component, the same place the consent layer's choice
        // is read from.
        return (CmpConfig) ((AppComponent) app.component()).cmpConfigProvider.get();
    }

    /** Starts the splash as the launcher does, taps the consent layer's button and waits for the main screen. */
    private static Activity choose(final String label) throws InterruptedException {
        final Activity splash = MainScreenTest.splash(label);
        // mainIntent waits for the splash to start the main screen and returns that intent.
        mainIntent = MainScreenTest.mainIntent(splash);
        return splash;
    }
}
