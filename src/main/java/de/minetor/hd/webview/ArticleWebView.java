/*
 * Extends a base web view to show an article page whose assets come from app-private files, and
 * turns vertical scrolling into page numbers. Outside the layout editor, the constructor maps two
 * URL path prefixes to same-named folders under the files directory and hands the resulting asset
 * loader to an ArticleWebViewClient. Each scroll recomputes the current and total page from the
 * scroll metrics and reports them to the page-change listener only when the pair differs from the
 * last one reported. Scrolling and font size go through page JavaScript, page loads go to an
 * optional listener, and destroy tears down the CMPManager before the view itself.
 */
package de.minetor.hd.webview;

import I0.AssetLoader;
import I0.AssetPathRule;
import I0.DirectoryPathHandler;

import N9.Logger;
import N9.LoggerFactory;

import androidx.core.util.Pair;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.AppComponent;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.feature.article.ArticleActivity;
import de.minetor.hd.webview.interfaces.ArticlePageManager;
import de.minetor.hd.webview.interfaces.CMPManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.webview.ArticleWebViewClient;
import de.minetor.hd.webview.BaseWebView;
import app.webview.FontChangeCallback;
import l7.OnPageChangedListener;
import app.webview.WebViewCache;
import app.webview.WebViewClientFactory;

import app.web.PageLoadListener;

import y7.ParcelUtils;

public final class ArticleWebView extends BaseWebView implements PageLoadListener {

    public static final int INITIAL_VALUE = 0;
    private static final Logger LOG = LoggerFactory.getLogger(ArticleWebView.class);
    /**
     * currentPageNumber and totalPageCount hold the last pair sent to the page-change listener;
     * both start at 0, so the first real pair always counts as a change.
     */
    public int currentPageNumber = INITIAL_VALUE;
    public int totalPageCount = INITIAL_VALUE;
    public PageLoadListener pageLoadFinishedListener = null;

    public CMPManager cmpManager;
    public SettingsStore userSession;
    public OnPageChangedListener onPageChangedListener;

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 4);

        ParcelUtils.setUpWebView(this, ((AppComponent) ((ApplicationWeltHD) getContext().getApplicationContext()).component()).getMediaStore());

        // Skipped in the layout editor, where only the setup call above runs and the view keeps
        // its default client.
        if (!this.isInEditMode()) {
            // Serve the local asset directories from the app's files dir
            List<Pair<String, DirectoryPathHandler>> pathHandlers = new ArrayList<>();
            // Each prefix maps to the folder of the same name under getFilesDir(); for example,
            // paths starting with /article-assets/ go to the handler rooted at
            // files/article-assets.
            pathHandlers.add(new Pair<>("/die-welt/", new DirectoryPathHandler(context, new File(context.getFilesDir(), "die-welt"))));
            pathHandlers.add(new Pair<>("/article-assets/", new DirectoryPathHandler(context, new File(context.getFilesDir(), "article-assets"))));

            List<AssetPathRule> rules = new ArrayList<>();
            for (Pair<String, DirectoryPathHandler> pair : pathHandlers) {
                // Every rule uses the same fixed asset host; only the path prefix and its handler
                // differ.
                rules.add(new AssetPathRule("appassets.androidplatform.net", pair.first, pair.second));
            }

            AssetLoader assetLoader = new AssetLoader(rules);

            // Set a custom WebViewClient that serves the asset paths above
            WebViewCache webViewCache = (WebViewCache) ((AppComponent) ((ApplicationWeltHD) getContext().getApplicationContext()).component()).webViewCacheProvider.get();
            WebViewClientFactory webViewClientFactory = new WebViewClientFactory(webViewCache);

            // The view is passed twice, alongside the context, the client factory built on the
            // shared WebViewCache and the asset loader.
            setWebViewClient(new ArticleWebViewClient(this, context, this, webViewClientFactory, assetLoader));
        }
    }

    /**
     * Notifies only when a listener is set and the fresh current or total page differs from the
     * stored pair. The listener must be an ArticleActivity because it is cast before the call.
     * With no listener, nothing is stored, so the next differing pair is reported once a listener
     * is set.
     */
    public void notifyPageChanged() {
        final int currentPageNo = getCurrentPageNumber();
        final int totalPages = getTotalPageCount();

        final OnPageChangedListener listener = this.onPageChangedListener;
        if (listener != null && (this.currentPageNumber != currentPageNo || this.totalPageCount != totalPages)) {
            ((ArticleActivity) listener).updatePageNumber(currentPageNo, totalPages);
            // Update current state with new page positions
            this.currentPageNumber = currentPageNo;
            // Stored only after the listener has run, so later scrolls that stay on the same page
            // cause no further call.
            this.totalPageCount = totalPages;
        }
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every scroll step; notifyPageChanged filters out steps that leave both page
        // numbers unchanged.
        notifyPageChanged();
    }

    @Override
    public void scrollTo(final int x, int y) {
        // Does not call super; the page's own window.scrollTo moves the content. Locale.ENGLISH
        // keeps %d in ASCII digits on any device locale, so scrollTo(0, 1200) runs
        // window.scrollTo(0, 1200);
        evaluateJavascript(String.format(Locale.ENGLISH, "window.scrollTo(%d, %d);", x, y), null);
    }

    public void setFontsize(final ArticlePageManager.Font fontSize) {
        // Sends the constant's lowercase name to the page's articlePageManager.setFontSize, so
        // XLARGE sends 'xlarge'; FontChangeCallback receives the script's result.
        evaluateJavascript("articlePageManager.setFontSize('" + fontSize.name().toLowerCase(Locale.getDefault()) + "')",
                new FontChangeCallback(this, fontSize));
    }

    public int getCurrentPageNumber() {
        // One-based page: with extent 1000, offset 0 gives (1000+0)/1000 = 1 and offset 2500 gives
        // 3500/1000 = 3, because integer division rounds down.
        return (computeVerticalScrollExtent() + computeVerticalScrollOffset()) / computeVerticalScrollExtent();
    }

    public int getTotalPageCount() {
        // Counts only whole screens: range 4200 over extent 1000 gives 4, dropping the partial
        // last screen.
        return computeVerticalScrollRange() / computeVerticalScrollExtent();
    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    public void setPageLoadFinishedListener(PageLoadListener pageLoadListener) {
        this.pageLoadFinishedListener = pageLoadListener;
    }

    @Override
    public void onPageLoaded(final WebView webView, final String url) {
        // Read into a local once, so the null check and the call use the same listener.
        final PageLoadListener webViewPageLoadListener = this.pageLoadFinishedListener;
        if (webViewPageLoadListener != null) {
            webViewPageLoadListener.onPageLoaded(webView, url);
        }
    }

    @Override
    public void destroy() {
        CMPManager cmpManagerCopy = cmpManager;
        if (cmpManagerCopy != null) {
            cmpManagerCopy.destroy();
        }
        // The CMPManager, if one was assigned, is destroyed before the WebView itself.
        super.destroy();
    }
}
