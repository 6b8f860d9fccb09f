/*
 * Robolectric tests that drive the article screen with the article web view shadow installed.
 * Before each test the content rule serves the sample files and `start` opens the main activity.
 * Each test then builds an article activity through `articleIntent` and `open`, idles the main
 * looper, and checks what results: views, JavaScript calls, started intents, tracking events or
 * how the web view client answers. The `main` field is shared state; one test reaches the article
 * through a main-page bridge, and another deletes files from its storage.
 */
package de.minetor.hd.feature.article;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.feature.main.MainActivity;
import de.minetor.hd.feature.main.MainScreenTest;

/**
 * Article screen: after the start has loaded the sample issue, a subscriber's tap on an article in a section page
 * goes through the gate and opens the article; its font size choice is kept, share starts and close finishes; the shown
 * article tracks its page.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = ArticleWebViewShadow.class)
public class ArticleScreenTest {

    /**
     * Each test gets the served sample content through this rule, and `startMain` in `start`
     * depends on it.
     */
    @Rule
    public final ContentServerRule content = new ContentServerRule();

    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Runs before every test, so no test reuses another's main activity.
        main = MainScreenTest.startMain(null);
    }

    @Test
    public void subscribersTapOpensTheArticleWithFontSizeShareAndClose() throws Exception {
        MainPage.subscribe(main);
        // Calls the `androidNavigationManager` bridge of section page 0 directly, as the page's
        // tap would.
        MainPage.<de.minetor.hd.webview.interfaces.NavigationManager>bridge(main, 0, "androidNavigationManager").openArticle("titel-1");
        // The main activity only records the start, so the captured intent is built into an
        // activity by `open`.
        final Intent opened = MainPage.nextStarted(main);
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        final ArticleActivity article = open(opened);
        idle();
        assertTrue("the article finished", !article.isFinishing());
        assertNotNull(article.webView);
        assertTrue(article.articleUrl, article.articleUrl.contains("titel-1.html"));

        // The page's template is ready (its showTemplate bridge call): the spinner goes and the page counter shows.
        ((de.minetor.hd.webview.interfaces.NavigationManager) shadowOf(article.webView)
                .getJavascriptInterface("androidNavigationManager")).showTemplate(1);
        idle();
        assertEquals(View.GONE, article.progressLayout.getVisibility());
        // Advancing the looper clock by 600 ms lets delayed main-thread tasks run; a plain idle
        // runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.VISIBLE, article.pageNumberTextView.getVisibility());
        // The counter's string resource is formatted with page 1 of 3 pages.
        assertEquals(article.getString(2131951670, 1, 3), article.pageNumberTextView.getText().toString());
        // the reader scrolls to the last of the three pages: the counter follows
        org.robolectric.util.ReflectionHelpers.setField(article.webView, "mScrollY", 1600);
        article.webView.onScrollChanged(0, 1600, 0, 0);
        assertEquals(article.getString(2131951670, 3, 3), article.pageNumberTextView.getText().toString());

        article.fontSizeButton.performClick();
        idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no font size dialog", dialog);
        // List position 2 is the choice that the next assertion expects to send as 'large'.
        dialog.getListView().performItemClick(null, 2, 2);
        idle();
        final org.robolectric.shadows.ShadowWebView web = shadowOf(article.webView);
        assertEquals("articlePageManager.setFontSize('large')", web.getLastEvaluatedJavascript());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(null); // the page answers
        idle();
        final de.minetor.hd.webview.interfaces.ArticlePageManager pageManager =
                (de.minetor.hd.webview.interfaces.ArticlePageManager) web.getJavascriptInterface("androidArticlePageManager");
        // The page-manager bridge reads the chosen size back as the initial size, which shows the
        // choice is kept.
        assertEquals("large", pageManager.getInitialFontSize());

        // A mail app that takes a PDF: share lays the article out as a PDF and offers it in a chooser.
        final android.content.pm.ResolveInfo gmail = new android.content.pm.ResolveInfo();
        gmail.activityInfo = new android.content.pm.ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "Compose";
        // The package manager shadow resolves only registered intents, so this entry is the one
        // PDF send target that share can find.
        shadowOf(article.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("application/pdf"), gmail);
        article.shareButton.performClick();
        idle();
        // The PDF is expected under `share_artifacts` in the files directory, named after the
        // headline.
        final java.io.File pdf = new java.io.File(article.getFilesDir(), "share_artifacts/" + article.article.headline + ".pdf");
        assertTrue("no PDF written", pdf.length() > 0);
        final Intent chooser = shadowOf(article).getNextStartedActivity();
        assertNotNull("no chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped send intent must target the registered package and carry the PDF as its
        // stream.
        final Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        article.closeArticleButton.performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void unknownArticleFinishes() {
        // The whole start (onStart, onResume) runs after the finishing onCreate, as the code expects.
        final ArticleActivity article = open(articleIntent("no-such-article"));
        // An id with no matching article makes the activity finish.
        assertTrue(article.isFinishing());
    }

    @Test
    public void offlineAnArticleWithOnlyItsEditionUrlOffersARetryAndClosesWhenStillOffline() throws Exception {
        // politik-1's page is not among the local files (taken away here): its edition URL is its page
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(main.getFilesDir().toPath())) {
            // Deleting the local page leaves only the edition URL; try-with-resources closes the
            // stream that `Files.walk` opens.
            files.filter(p -> p.endsWith("politik-1.html")).forEach(p -> p.toFile().delete());
        }
        // A null active network makes the device read as offline.
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final ArticleActivity article = open(articleIntent("politik-1"));
        idle();
        assertEquals("https://publisher.example/politik/article-1.html", article.articleUrl);
        assertTrue(!article.isFinishing());
        bar.MessageBar offline = null;
        // Either of the two records checked may be null, and its callback reference may be
        // cleared; only a bar whose context is this article is taken as the offline message.
        for (final Object shown : new Object[] {com.google.firebase.messaging.s_2.n().e, com.google.firebase.messaging.s_2.n().f}) {
            final bar.ManagerCallback callback = shown == null ? null : ((bar.BarRecord) shown).callbackRef.get();
            if (callback != null && callback.bar.context == article) offline = callback.bar;
        }
        assertNotNull("no offline message", offline);
        // Dismissing the message while still offline makes the article finish.
        offline.dismissWithEvent(0);
        idle();
        assertTrue(article.isFinishing());
    }

    @Test
    public void showingTheArticleTracksItsPage() {
        final MainScreenTest.Tracked tracked = new MainScreenTest.Tracked();
        final app.tracking.AnalyticsTracker bus = ((de.minetor.hd.AppComponent) ((de.minetor.hd.ApplicationWeltHD)
                org.robolectric.RuntimeEnvironment.getApplication()).component()).getPageStore();
        // The listener is registered before the article opens, so the page event from its start is
        // caught; the expected list holds exactly one title.
        bus.register(tracked);
        open(articleIntent("titel-1"));
        idle();
        assertEquals(java.util.List.of("titel-1"), tracked.titles);
    }

    @Test
    public void anHttpAuthChallengeIsAnsweredOnlyForThePagesOwnHost() {
        final ArticleActivity article = open(articleIntent("titel-1"));
        idle();
        final java.util.List<String> answers = new java.util.ArrayList<>();
        // This stub records which answer the client gives to each challenge, in call order.
        final android.webkit.HttpAuthHandler handler = new android.webkit.HttpAuthHandler() {
            @Override
            public void proceed(final String user, final String password) {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        final android.webkit.WebViewClient client = shadowOf(article.webView).getWebViewClient();
        // The challenge for the loaded URL's own host expects `proceed`; the one for another host
        // expects `cancel`.
        client.onReceivedHttpAuthRequest(article.webView, handler, android.net.Uri.parse(article.webView.getUrl()).getHost(), "edition");
        client.onReceivedHttpAuthRequest(article.webView, handler, "other.example", "edition");
        assertEquals(java.util.List.of("proceed", "cancel"), answers);
    }

    private static Intent articleIntent(final String id) {
        final Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleActivity.class);
        // Both extras are read by the activity: the section group index 0 and the article id to
        // show.
        intent.putExtra("de.minetor.hd.feature.article.EXTRA_SECTION_GROUP_INDEX", 0);
        intent.putExtra("de.minetor.hd.feature.article.EXTRA_ARTICLE_ID", id);
        return intent;
    }

    private static ArticleActivity open(final Intent intent) {
        // `setup` takes the activity through creation, start and resume before returning it, so
        // the tests see it as shown.
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }
}
