/*
 * Robolectric tests of sign-in against a local sign-in server that runs beside the content server.
 * Each test registers an account by form post and starts the main screen. It then signs in through
 * the subscription screen, sends a wrong password, follows the offers page's login link, or plants
 * a cookie whose token a throwaway key signed. Form posts go straight to the server through
 * toServer, and the answer's cookies and redirect are handed back to the screen's web view client.
 * waitUntil idles the main looper while polling and fails if the condition never holds.
 */
package de.minetor.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.auth.EpaperSessionManager;
import app.auth.UserData;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;
import de.minetor.hd.subscription.SubscriptionActivity;

/**
 * Sign-in: a made-up user signs in on the sign-in page that the subscription screen opens from the drawer's
 * login entry, against the sign-in backend's stand-in; the drawer then shows the name (still no subscription), and
 * the drawer's logout signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Account details created in start() through the server's register form.
     */
    private static final String EMAIL = "erika@mail.example";
    private static final String PASSWORD = "made-up-1";

    private ContentServer content;
    private SignInServer signIn;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        content = ContentServer.start();
        signIn = SignInServer.start();
        // The made-up user registered earlier on the backend's register page.
        final Response register = post(signIn.url() + "/register?channel=app",
                "email=" + enc(EMAIL) + "&password=" + enc(PASSWORD) + "&firstName=Erika&lastName=Mustermann");
        // The register form answers with a redirect; any other code means the account was not
        // created.
        assertEquals(302, register.code());
        main = MainScreenTest.startMain(null);
    }

    @After
    public void stop() {
        signIn.close();
        content.close();
    }

    @Test
    public void loginFromTheDrawerShowsTheNameAndLogoutSignsOut() throws Exception {
        // The server's session count before the login; the login must add one and the logout must
        // take it away again.
        final int sessions = signIn.sessionCount();
        login(EMAIL, PASSWORD);
        final UserData user = session().state;
        assertTrue(user.isLoggedIn);
        assertEquals("Erika Mustermann", user.userName);
        assertFalse("the backend grants no subscription", user.hasValidSubscription);
        assertEquals(sessions + 1, signIn.sessionCount());
        // The drawer's header as the main screen shows it after the login (told by the login status change).
        waitUntil(() -> ((TextView) main.findViewById(R.id.loginText)).getText().toString().contains("Erika Mustermann"));
        assertEquals(View.GONE, main.findViewById(R.id.loginButton).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.logoutButton).getVisibility());

        // Logout from the drawer, confirmed in its dialog.
        main.findViewById(R.id.logoutButton).performClick();
        final AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("logout asked nothing", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout is checked through the session state first, then through the server count falling
        // back to its value before the login.
        waitUntil(() -> !session().state.isLoggedIn);
        assertEquals("the backend's session ended", sessions, signIn.sessionCount());
        waitUntil(() -> main.findViewById(R.id.loginButton).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.logoutButton).getVisibility());
    }

    @Test
    public void aWrongPasswordSignsNobodyIn() throws Exception {
        final SubscriptionActivity screen = openLoginFromTheDrawer();
        final int sessions = signIn.sessionCount();
        // The form goes to the local server under the path and query of the page the web view
        // loaded.
        final Response answer = post(toServer(shadowOf(screen.webView).getLastLoadedUrl()),
                "email=" + enc(EMAIL) + "&password=" + enc("wrong"));
        assertEquals(401, answer.code());
        // No Set-Cookie header means the web view gets no session cookie to pass on.
        assertEquals(null, answer.header("Set-Cookie"));
        assertEquals(sessions, signIn.sessionCount());
        assertFalse(session().state.isLoggedIn);
    }

    /** From the offers page the gate's subscription screen loads (served by the stand-in), its login link opens the sign-in page. */
    @Test
    public void theOffersPageLeadsToTheLogin() throws Exception {
        // openSubscription is the gate's entry point, and the screen it starts loads the offers
        // page first.
        main.eventRegistrar.openSubscription();
        final Intent started = MainScreenTest.nextStarted(main);
        final SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        waitUntil(() -> shadowOf(screen.webView).getLastLoadedUrl() != null);
        final String offers = shadowOf(screen.webView).getLastLoadedUrl();
        // The page is fetched through ContentServerInterceptor to check that it carries the
        // news-edition login link.
        final OkHttpClient routed = new OkHttpClient.Builder().addInterceptor(new de.minetor.hd.backend.ContentServerInterceptor()).build();
        try (Response page = routed.newCall(new Request.Builder().url(offers).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("news-edition://abo/login"));
        }
        // A true result means the web view client handles the custom-scheme link itself instead of
        // letting the web view load it; the presenter then switches to the login flow.
        assertTrue(screen.webViewClient.shouldOverrideUrlLoading(screen.webView, request(Uri.parse("news-edition://abo/login"))));
        waitUntil(() -> "login".equals(screen.presenter.flowName));
        assertEquals("login", screen.presenter.flowName);
        assertTrue(shadowOf(screen.webView).getLastLoadedUrl().startsWith("https://login.prod.ps.news-one.example/login"));
    }

    /** A session cookie whose token the backend's keys did not sign is not taken for a login. */
    @Test
    public void aTokenTheBackendDidNotSignSignsNobodyIn() throws Exception {
        final SubscriptionActivity screen = openLoginFromTheDrawer();
        final String page = shadowOf(screen.webView).getLastLoadedUrl();
        // A new 2048-bit RSA key pair the server never published. The token carries the server's
        // key id, so only the signature check can reject it.
        final java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        final String forged = io.jsonwebtoken.Jwts.builder().setHeaderParam("kid", SignInServer.KEY_ID)
                .setSubject("someone").claim("legacyId", "someone").claim("subOrigin", "as").claim("e", "welt-edition")
                .setExpiration(new java.util.Date(System.currentTimeMillis() + 3_600_000L))
                .signWith(generator.generateKeyPair().getPrivate(), io.jsonwebtoken.SignatureAlgorithm.RS256).compact();
        // The forged token is set as the asid cookie for the page, where a real login's cookie
        // would be.
        CookieManager.getInstance().setCookie(page, "asid=" + forged + "; Path=/");
        // The closeWebView URL is expected to finish the screen, after which the app reads the
        // session from the cookies.
        screen.webViewClient.shouldOverrideUrlLoading(screen.webView, request(Uri.parse("https://www.news-one.example/?closeWebView=true")));
        waitUntil(screen::isFinishing);
        // The key-set request shows the app checked the token. The forty rounds of 50 ms then give
        // it about two seconds in which it would ask for user info had it accepted the token.
        waitUntil(() -> signIn.requests.contains("GET /.well-known/jwks.json"));
        for (int i = 0; i < 40; i++) {
            MainScreenTest.idle();
            Thread.sleep(50);
        }
        assertFalse("the forged session went on to the user data", signIn.requests.contains("GET /api/userinfo"));
        assertFalse(session().state.isLoggedIn);
        assertFalse(session().state.hasValidSubscription);
    }

    // --- helpers

    private EpaperSessionManager session() {
        // The session manager is reached through the main screen's subscription dependencies.
        return (EpaperSessionManager) main.subscriptionDependencies.appConfig;
    }

    /** The drawer's login entry opens the subscription screen, which loads the sign-in page. */
    private SubscriptionActivity openLoginFromTheDrawer() throws InterruptedException {
        main.findViewById(R.id.loginButton).performClick();
        final Intent started = MainScreenTest.nextStarted(main);
        assertNotNull("the login entry started nothing", started);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        final SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        waitUntil(() -> shadowOf(screen.webView).getLastLoadedUrl() != null);
        // The login entry must open the screen in its login flow, not the offers flow.
        assertEquals("login", screen.presenter.flowName);
        return screen;
    }

    /**
     * Signs in as the user would: on the sign-in page the subscription screen shows, the form is sent (here by the test,
     * as the web view would), the web view keeps the cookies the answer sets and follows its redirect, which the
     * screen's web view client takes.
     */
    private void login(final String email, final String password) throws Exception {
        final SubscriptionActivity screen = openLoginFromTheDrawer();
        final String page = shadowOf(screen.webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://login.prod.ps.news-one.example/login"));
        final Response answer = post(toServer(page), "email=" + enc(email) + "&password=" + enc(password));
        // A 302 means the server accepted the credentials and set its cookies on the redirect.
        assertEquals(302, answer.code());
        final List<String> cookies = answer.headers("Set-Cookie");
        // Copying each Set-Cookie into the CookieManager for the page URL does what the web view
        // would do with the answer.
        for (String cookie : cookies) {
            CookieManager.getInstance().setCookie(page, cookie);
        }
        final Uri next = Uri.parse(answer.header("Location"));
        // The Location target goes to the web view client as a redirect the web view meets.
        screen.webViewClient.shouldOverrideUrlLoading(screen.webView, request(next));
        waitUntil(() -> session().state.isLoggedIn);
        assertTrue("the subscription screen closes after the login", screen.isFinishing());
    }

    private static WebResourceRequest request(final Uri url) {
        // A fixed request for a main-frame redirect with no gesture, method GET and no headers;
        // only the URL differs between calls.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private String toServer(final String url) {
        final Uri uri = Uri.parse(url);
        // Swaps scheme and host for the local server's URL while keeping the encoded path and
        // query, so a page at /login?x=1 on the public host becomes signIn.url() + /login?x=1.
        return signIn.url() + uri.getEncodedPath() + (uri.getEncodedQuery() != null ? "?" + uri.getEncodedQuery() : "");
    }

    /** A form sent as the web view sends it; redirects are left to the caller. */
    private static Response post(final String url, final String form) throws IOException {
        // Redirects are not followed, so the caller sees the 302 with its cookies and Location
        // header.
        final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        final Request request = new Request.Builder().url(url)
                .post(RequestBody.create(form, MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = client.newCall(request).execute()) {
            return response;
        }
    }

    private static String enc(final String value) {
        // Form values are URL-encoded as UTF-8, so an @ becomes %40.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    static void waitUntil(final BooleanSupplier condition) throws InterruptedException {
        // Polls every 25 ms for up to 15 seconds, idling the main looper each round so posted UI
        // work runs. A final idle and check then fail the test with waited in vain if the
        // condition never held.
        final long end = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            MainScreenTest.idle();
            Thread.sleep(25);
        }
        MainScreenTest.idle();
        assertTrue("waited in vain", condition.getAsBoolean());
    }
}
