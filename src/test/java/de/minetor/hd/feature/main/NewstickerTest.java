/*
 * Opens the newsticker from the main screen's drawer and checks its sections, the first feed's
 * article list and the script that puts a tapped article into the article web view; a third test
 * builds NewstickerArticleActivity directly and checks the article is set once, only after its
 * page finishes. ScriptsShadow replaces WebView's shadow for every test here and records each
 * evaluated script in a static list, which the @Before method clears; openNews and the third test
 * narrow the recording to one web view, because main screens of earlier tests may still react on
 * the app's bus.
 */
package de.minetor.hd.feature.main;

import static de.minetor.hd.feature.main.MainScreenTest.idle;
import static de.minetor.hd.feature.main.MainScreenTest.startMain;
import static de.minetor.hd.feature.main.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import de.minetor.hd.ContentServerRule;
import de.minetor.hd.R;
import de.minetor.hd.feature.newsticker.NewstickerActivity;
import de.minetor.hd.feature.newsticker.NewstickerArticleActivity;
import de.minetor.hd.feature.newsticker.NewstickerManager;
import de.minetor.hd.feature.newsticker.model.article.NewstickerArticle;

/**
 * The newsticker: the drawer's news entry opens it on the loaded root's newstickers, the first one's feed
 * (RSS from the stand-in) fills the article list, and a tapped article (its JSON) is set into the article page; on the
 * article's own screen (for a layout without the article view) it is set once the page has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NewstickerTest.ScriptsShadow.class)
public class NewstickerTest {

    /**
     * Keeps every script the web views were given (the article page's values and its scroll to the top), or only
     * those of one web view (screens of earlier tests may still answer on the app's bus).
     */
    @Implements(WebView.class)
    public static class ScriptsShadow extends ShadowWebView {
        /**
         * Static so every shadowed WebView writes to one list; it lives across tests and is
         * emptied in startServer.
         */
        static final List<String> scripts = new ArrayList<>();
        /**
         * When set, only this web view's scripts are kept; null keeps every one.
         */
        static WebView only;

        /**
         * Robolectric injects the WebView this shadow belongs to.
         */
        @org.robolectric.annotation.RealObject
        private WebView real;

        @Implementation
        @Override
        protected void evaluateJavascript(final String script, final ValueCallback<String> callback) {
            // Compared by identity with only.
            if (only == null || only == real) scripts.add(script);
            // The parent shadow still records the script, so getLastEvaluatedJavascript keeps
            // working.
            super.evaluateJavascript(script, callback);
        }
    }

    @Rule
    public final ContentServerRule content = new ContentServerRule();

    @Before
    public void startServer() throws Exception {
        ScriptsShadow.scripts.clear();
        // Unset so nothing from an earlier test narrows the recording before openNews.
        ScriptsShadow.only = null;
    }

    @Test
    public void newsFromTheDrawerListsTheFeedAndOpensAnArticle() throws Exception {
        final NewstickerActivity news = openNews();
        // The closed header shows the first newsticker's title.
        assertEquals("Politik", news.binding.txtNewstickerTitleClosed.getText().toString());
        assertEquals(2, news.binding.sectionList.getAdapter().getItemCount());
        assertEquals("Haushalt beschlossen", title(news.binding.articleList, 0));
        assertEquals("Wahl im Frühjahr", title(news.binding.articleList, 1));
        // The progress view is gone once the feed has filled the list.
        assertEquals(View.GONE, news.binding.progressArticles.getVisibility());
        assertEquals("file:///android_asset/html/newsticker.html", shadowOf(news.binding.articleWebView).getLastLoadedUrl());
        // The loaded page defines setValues, the function the article scripts call.
        try (InputStream page = news.getAssets().open("html/newsticker.html")) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("function setValues("));
        }

        row(news.binding.articleList, 0).performClick();
        // The article's JSON is fetched off the main thread, so the script is waited for.
        assertTrue("article not set", waitUntil(() -> !ScriptsShadow.scripts.isEmpty()));
        final String script = ScriptsShadow.scripts.get(0);
        // Five JSON-escaped string arguments: quotes inside the body are escaped with a backslash,
        // as is the slash of the closing tag, and the last argument is empty here.
        assertEquals("setValues(\"14.12.2026 09:30 | Stand-in Redaktion\", \"Haushalt beschlossen\", "
                + "\"Der Bundestag stimmt zu.\", \"<p>Der \\\"Haushalt\\\" ist beschlossen.<\\/p>\", \"\");", script);
    }

    @Test
    public void anotherNewstickerLoadsItsFeedAndAnArticleWithoutContentSetsNothing() throws Exception {
        final NewstickerActivity news = openNews();
        row(news.binding.articleList, 1).performClick();
        // The wait is fixed because success here means no script arrives: half a second with the
        // looper idled on both sides.
        idle();
        Thread.sleep(500);
        idle();
        assertTrue("an article without its content entry was set", ScriptsShadow.scripts.isEmpty());

        // The second section row switches the newsticker; its feed has one article.
        row(news.binding.sectionList, 1).performClick();
        assertTrue("sport feed not shown", waitUntil(() -> news.articleItemAdapter.getItemCount() == 1 && row(news.binding.articleList, 0) != null));
        assertEquals("Sport", news.binding.txtNewstickerTitleOpened.getText().toString());
        assertEquals("Pokal: Heimsieg", title(news.binding.articleList, 0));

        // the article's JSON is asked for with config=jsn beside a query the link already has
        final HttpUrl url = HttpUrl.get(NewstickerManager.withJsonConfig(
                "https://www.welt.example/politik/article1/Haushalt-beschlossen.html?wtrid=ticker"));
        assertEquals("ticker", url.queryParameter("wtrid"));
        assertEquals("jsn", url.queryParameter("config"));
    }

    @Test
    public void onItsOwnScreenTheArticleIsSetOnceItsPageHasLoaded() {
        // An article with only title and body, handed to the screen through its Intent extra.
        final NewstickerArticle article = new NewstickerArticle();
        article.setPlainTitle("Haushalt beschlossen");
        article.setBody("<p>Text</p>");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewstickerArticleActivity.class)
                .putExtra(NewstickerArticleActivity.EXTRA_ARTICLE, article);
        final NewstickerArticleActivity screen = Robolectric.buildActivity(NewstickerArticleActivity.class, intent).setup().get();
        final WebView page = screen.findViewById(R.id.article_web_view);
        // Set after setup so only this screen's page is recorded from here on.
        ScriptsShadow.only = page;
        assertEquals("file:///android_asset/html/newsticker.html", shadowOf(page).getLastLoadedUrl());
        // Nothing was evaluated while the page had not finished, even though setup already ran.
        assertTrue("set before the page loaded", ScriptsShadow.scripts.isEmpty());
        // Robolectric loads no pages, so the screen's WebViewClient is told the page finished by
        // hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/html/newsticker.html");
        idle();
        // Fields the article was not given come through as empty strings; the body's closing tag
        // has its slash escaped.
        assertEquals("setValues(\"\", \"Haushalt beschlossen\", \"\", \"<p>Text<\\/p>\", \"\");", ScriptsShadow.scripts.get(0));
        // a later page load in the view does not set the article again
        ScriptsShadow.scripts.clear();
        // A second finish on the same view evaluates no setValues.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/html/newsticker.html");
        idle();
        assertTrue(ScriptsShadow.scripts.stream().noneMatch(script -> script.startsWith("setValues")));
    }

    /**
     * Starts the main screen, taps the drawer's news button, builds NewstickerActivity from the
     * Intent it started and waits until the first feed has laid out both article rows.
     */
    private static NewstickerActivity openNews() throws InterruptedException {
        final MainActivity main = startMain(null);
        main.findViewById(R.id.newsButton).performClick();
        idle();
        assertTrue("news screen not started", waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        final Intent intent = shadowOf(main).getNextStartedActivity();
        final NewstickerActivity news = Robolectric.buildActivity(NewstickerActivity.class, intent).setup().get();
        assertTrue("no feed", waitUntil(() -> news.articleItemAdapter.getItemCount() == 2 && row(news.binding.articleList, 1) != null));
        // Narrowed only after the feed loaded so later checks see just this article view's
        // scripts.
        ScriptsShadow.only = news.binding.articleWebView;
        return news;
    }

    /**
     * Gives the list a fixed 800 by 1200 size and lays it out so its holders are bound; null if
     * the position has no laid-out row.
     */
    private static View row(final RecyclerView list, final int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);
        final RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The row's title text, failing if the row is not laid out.
     */
    private static String title(final RecyclerView list, final int position) {
        final View row = row(list, position);
        assertNotNull("no row " + position, row);
        return ((TextView) row.findViewById(R.id.txt_title)).getText().toString();
    }
}
