/*
 * Checks the consent bridge on the running main screen. The CMPManager object is taken from
 * section 0's web view and used to open the privacy manager, and its "Reject all" button is
 * clicked. The effects are read from three places: the bridge's vendorHasConsent, the JavaScript
 * last evaluated in the page and the started flag of the app's AppsFlyerTracker. Each effect is
 * awaited with waitUntil, since they arrive after the click. The @After step pauses and stops the
 * shared MainScreenTest controller.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AppsFlyerTracker;
import app.webview.SectionWebView;
import de.minetor.hd.AppComponent;
import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import de.minetor.hd.webview.interfaces.CMPManager;

/**
 * The page bridge of the consent layer (the section page's "cmpManager"): the privacy manager opens over the
 * page, a choice made there is kept, answered to the page and followed by the trackers; a page may grant one vendor.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentBridgeTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @After
    public void leaveMain() {
        // the main screen leaves the shared tracker bus, as when the user leaves it
        MainScreenTest.mainController.pause().stop();
    }

    @Test
    public void thePrivacyManagerRejectsThenThePageGrantsOneVendor() throws Exception {
        final MainActivity main = startMain(null);
        final ApplicationWeltHD app = (ApplicationWeltHD) main.getApplication();
        // The tracker is fetched through the app's component so that its started flag can be read.
        final AppsFlyerTracker appsFlyer = (AppsFlyerTracker) ((AppComponent) app.component()).appsFlyerServiceProvider.get();
        final SectionWebView web = main.sectionAdapter.getSectionGroupView(0).getWebView();
        final CMPManager bridge = (CMPManager) shadowOf(web).getJavascriptInterface(CMPManager.NAME);
        assertNotNull("the page has no consent bridge", bridge);
        // Before any choice the vendor has consent and the tracker starts; this is the state the
        // rejection must undo.
        assertTrue(bridge.vendorHasConsent(AppsFlyerTracker.VENDOR_ID));
        assertTrue(waitUntil(() -> appsFlyer.started));

        bridge.openPrivacyManagerModal();
        final ViewGroup frame = main.findViewById(R.id.consentManagerFrame);
        // The frame counts as open only once it is visible and its "Reject all" button has been
        // added.
        assertTrue("no privacy manager", waitUntil(() -> frame.getVisibility() == View.VISIBLE && find(frame, "Reject all") != null));
        View reject = find(frame, "Reject all");
        reject.performClick();
        idle();
        // Closed means both hidden and emptied: the frame must be GONE and hold no child views.
        assertTrue("the privacy manager stays", waitUntil(() -> frame.getVisibility() == View.GONE && frame.getChildCount() == 0));
        assertFalse(bridge.vendorHasConsent(AppsFlyerTracker.VENDOR_ID));
        // The page is told by evaluating exactly this script; a different last script fails the
        // check.
        assertTrue("the page heard of no change", waitUntil(() ->
                "window.eventBroadcast(\"onConsentChanged\");".equals(shadowOf(web).getLastEvaluatedJavascript())));
        assertTrue("rejecting left AppsFlyer running", waitUntil(() -> !appsFlyer.started));

        // the page grants AppsFlyer alone: the bridge says so and AppsFlyer starts again
        bridge.giveConsent(AppsFlyerTracker.VENDOR_ID);
        assertTrue("the grant was not kept", waitUntil(() -> bridge.vendorHasConsent(AppsFlyerTracker.VENDOR_ID)));
        // Another vendor id stays without consent, so giveConsent granted only the one vendor.
        assertFalse(bridge.vendorHasConsent("5e717c8e69966540e4554f05"));
        assertTrue("granting started no AppsFlyer", waitUntil(() -> appsFlyer.started));
    }

    private static View find(final View view, final String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
