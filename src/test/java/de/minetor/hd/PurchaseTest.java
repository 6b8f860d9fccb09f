package de.minetor.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.EpaperSessionManager;
import de.minetor.hd.subscription.SubscriptionActivity;
import app.auth.UserData;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.webview.interfaces.NavigationManager;

/**
 * The subscription gate with a purchase: a subscription bought in the store (set by the test on the billing stand-in) reaches the
 * session manager's state through the receipts sent to the sign-in backend's stand-in, which grants no entitlement;
 * the gate reads only the token's entitlements, so the tap still opens the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private ContentServer content;
    private SignInServer signIn;

    /**
     * A test's own purchase: the edition's subscription, owned from now on. Start the sign-in stand-in too
     * ({@link SignInServer#start()}): the receipt goes there when the app starts. Undo with
     * {@code BillingClient.setPurchasesForTest(null)}.
     */
    public static void buyEdition() throws Exception {
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"welt-edition\",\"purchaseToken\":\"test-purchase-1\",\"acknowledged\":true}", "")));
    }

    @Before
    public void start() throws Exception {
        content = ContentServer.start();
        signIn = SignInServer.start();
        buyEdition();
    }

    @After
    public void stop() {
        BillingClient.setPurchasesForTest(null);
        signIn.close();
        content.close();
    }

    @Test
    public void aPurchaseWithoutAnEntitlementOpensNoArticle() throws Exception {
        final MainActivity main = MainScreenTest.startMain(null);
        final EpaperSessionManager session = (EpaperSessionManager) main.subscriptionDependencies.appConfig;
        SignInTest.waitUntil(() -> session.state.activeProducts != null && !session.state.activeProducts.isEmpty());
        final UserData user = session.state;
        assertFalse("nobody signed in", user.isLoggedIn);
        assertEquals(Collections.singletonList("welt-edition"), user.activeProducts);
        assertEquals("the backend grants no entitlement", Collections.emptyList(), user.entitlements);

        final WebView page = SubscriptionGateTest.findPage(main.getWindow().getDecorView());
        final NavigationManager bridge = (NavigationManager) shadowOf(page).getJavascriptInterface("androidNavigationManager");
        final String article = main.eventRegistrar.repository.store.articleCache.keySet().iterator().next();
        bridge.openArticle(article);
        final Intent started = MainScreenTest.nextStarted(main);
        assertNotNull("the tap started nothing", started);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(user.hasValidSubscription);
    }
}
