/*
 * Starts the main screen with its server address unreachable and the network reported down, waits
 * for the root load to fail, then restores both and broadcasts a connectivity change, expecting
 * the root load to run again and the first section page to appear.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import de.minetor.hd.ContentServer;
import de.minetor.hd.ContentServerRule;

/** A root load that failed while the network was gone is run again when it returns (NetworkChangeReceiver). */
@RunWith(RobolectricTestRunner.class)
public class NetworkRetryTest {

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Test
    public void aRootLoadThatFailedOfflineIsRetriedWhenTheNetworkReturns() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // the network goes as the main screen starts: its root load fails
        final MainActivity main = startMain(null, () -> {
            // Set before MainActivity is created, so its first root load goes to an address where
            // it fails.
            System.setProperty(ContentServer.PROPERTY, "http://127.0.0.1:1");
            // Reported as disconnected wifi, so the app sees no network while the load fails.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        });
        assertTrue("the root load did not fail", waitUntil(() -> main.rootLoadError != null));
        // A failed root load leaves the main screen without loaded content.
        assertFalse(main.rootLoaded());
        // the network returns: the receiver posts the status and the root load runs again
        System.setProperty(ContentServer.PROPERTY, content.server.url());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Sent only after the server address and network are restored, so the retried load can
        // succeed.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue("the root load was not retried", waitUntil(main::rootLoaded));
        // Page 0 shows that the retried load filled the pager.
        assertNotNull(main.sectionAdapter.getSectionGroupView(0));
    }
}
