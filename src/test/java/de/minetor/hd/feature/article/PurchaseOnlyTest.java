package de.minetor.hd.feature.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.session.SessionRepository;
import app.auth.EpaperSessionManager;
import app.billing.BillingManager;
import de.minetor.hd.ContentServer;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.subscription.SubscriptionActivity;
import de.minetor.hd.webview.interfaces.NavigationManager;

/**
 * Job 9 as the article tap meets it: a purchase that the test sets on the billing stand-in reaches the app's billing
 * state at the start, but the gate reads the sign-in session's entitlements, and the sign-in stand-in makes no session:
 * the tap still leads to the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOnlyTest {

    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = ContentServer.start();
        BillingClient.setPurchasesForTest(List.of(new Purchase(
                "{\"productId\":\"welt-edition\",\"orderId\":\"o-1\",\"purchaseToken\":\"t-1\",\"acknowledged\":true}", "signature")));
    }

    @After
    public void stop() {
        MainPage.closeAll();
        BillingClient.setPurchasesForTest(null);
        server.close();
    }

    @Test
    public void aPurchaseWithoutASignInSessionOpensNoArticle() throws Exception {
        final MainActivity main = MainPage.startMain();
        final EpaperSessionManager session = (EpaperSessionManager) main.subscriptionDependencies.appConfig;
        final java.lang.reflect.Field client = SessionRepository.class.getDeclaredField("client");
        client.setAccessible(true);
        final BillingManager billing = (BillingManager) client.get(session.getRepository());
        final long end = System.currentTimeMillis() + 10_000L;
        while (billing.state.getValue() == null && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals("the start's session sync queried the purchase", List.of("welt-edition"), billing.state.getValue());

        MainPage.<NavigationManager>bridge(main, 0, "androidNavigationManager").openArticle("titel-1");
        final Intent opened = MainPage.nextStarted(main);
        assertEquals(SubscriptionActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(session.state.hasValidSubscription);
    }
}
