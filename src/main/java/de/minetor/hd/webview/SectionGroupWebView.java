/*
 * Shows one section group of an issue in a WebView. initialize routes requests: paths starting
 * with /media/image go to the media image handler, and other paths are served from the die-welt
 * and wams folders in internal storage. configureInterfaces exposes seven manager objects to the
 * page as JavaScript interfaces. setBasePath and loadTemplate then load the template with the
 * module ids in the fragment. After setTemplateReady(true), the view reuses its managers and
 * forwards events; loadTemplate needs the section group and base path set first.
 */
package de.minetor.hd.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;

import kotlin.io.FilesKt;

import com.google.gson.Gson;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.UserSession;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.subscription.WeltSubscriptionService;
import de.minetor.hd.webview.interfaces.AppMetaDataManager;
import de.minetor.hd.webview.interfaces.CMPManager;
import de.minetor.hd.webview.interfaces.MetaDataManager;
import de.minetor.hd.webview.interfaces.NavigationManager;
import de.minetor.hd.webview.interfaces.NetworkManager;
import de.minetor.hd.webview.interfaces.StorageManager;
import de.minetor.hd.webview.interfaces.SubscriptionDataManager;
import de.minetor.hd.webview.webclients.InAppHyperlinkClientDecorator;

import java.io.File;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SectionGroupWebView extends BaseWebView {

    public enum Event {
        ON_WEB_VIEW_VISIBLE("onWebViewVisible"),
        ON_WEB_VIEW_INVISIBLE("onWebViewInvisible"),
        /**
         * Unlike the other two, this name holds a quote, comma, quote sequence and a %s
         * placeholder, so its text is a format pattern rather than a bare event name.
         */
        ON_LOCATION_HASH_CHANGE("onLocationHashChange\", \"%s");
        public final String name;

        public String getName() {
            return name;
        }

        Event(String name) {
            this.name = name;
        }
    }

    public static final Logger logger = LoggerFactory.getLogger(SectionGroupWebView.class);

    public SectionGroup sectionGroup;
    public boolean templateReady;

    public NavigationManager navigationManager;

    public MetaDataManager metaDataManager;

    public StorageManager storageManager;

    public NetworkManager networkManager;

    public SubscriptionDataManager subscriptionDataManager;

    public AppMetaDataManager appMetaDataManager;

    public CMPManager cmpManager;

    @SuppressWarnings("unused")
    public SectionGroupWebView(final Context context) {
        super(context);
        initialize(context);
    }

    @SuppressWarnings("unused")
    public SectionGroupWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public final void initialize(final Context context) {
        // In edit mode (design tools), the application cast and the asset setup are skipped.
        if (!isInEditMode()) {
            setFocusable(true);
            setFocusableInTouchMode(true);

            // The asset loader answers on its default host appassets.androidplatform.net, the same
            // host SectionGroupUrlBuilder puts in the index URL, so the template resolves against
            // these two storage folders.
            final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                    .addPathHandler("/die-welt/", new WebViewAssetLoader.InternalStoragePathHandler(
                            context, new File(context.getFilesDir(), "die-welt")))
                    .addPathHandler("/wams/", new WebViewAssetLoader.InternalStoragePathHandler(
                            context, new File(context.getFilesDir(), "wams")))
                    .build();

            final MediaImageServer mediaImageServer = ((ApplicationWeltHD) getContext().getApplicationContext()).component().provideImageServer();
            final MediaImagePathHandler mediaImagePathHandler = new MediaImagePathHandler(mediaImageServer);

            setWebViewClient(new InAppHyperlinkClientDecorator(context) {

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                    super.onPageStarted(webView, url, favicon);
                    // The CMP manager only exists after configureInterfaces, so pages started
                    // earlier skip the notification.
                    if (cmpManager != null) {
                        cmpManager.onPageChanged();
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String webViewUrl) {
                    Uri uri = Uri.parse(webViewUrl);
                    final String path = uri.getPath();
                    // getPath can be null for URLs without a path, so such URLs are not media images.
                    boolean isMediaImageUrl = path != null && path.startsWith("/media/image");

                    // The asset loader returns null for paths outside its two prefixes, and the
                    // WebView then fetches those URLs normally.
                    return isMediaImageUrl ? mediaImagePathHandler.handle(uri)
                            : assetLoader.shouldInterceptRequest(uri);
                }

            });
        }
    }

    public void configureInterfaces(Activity activity, IssueInfo issueInfo, SectionGroup sectionGroup,
                                    int index, Gson gson, UserSession userSession,
                                    WeltSubscriptionService service,
                                    ConsentManagementPlatform consentManagementPlatform) {
        this.sectionGroup = sectionGroup;
        // Once the template is ready, the page already holds the registered objects, so only the
        // navigation index and metadata are refreshed; the other five managers keep their first
        // values, including the index given to NetworkManager.
        if (templateReady) {
            navigationManager.update(index);
            metaDataManager.update(issueInfo, sectionGroup);
        } else {
            navigationManager = new NavigationManager(gson, index);
            metaDataManager = new MetaDataManager(issueInfo, sectionGroup, index, gson);
            storageManager = new StorageManager(userSession);
            networkManager = new NetworkManager(index);
            subscriptionDataManager = new SubscriptionDataManager(gson, service);
            appMetaDataManager = new AppMetaDataManager();
            cmpManager = new CMPManager(this, activity, consentManagementPlatform);

            // register interfaces in JavaScript
            addJavascriptInterface(navigationManager, "androidNavigationManager");
            // Injected objects become visible to page scripts only after the next page load, so
            // this must run before loadTemplate for the template to see them.
            addJavascriptInterface(metaDataManager, "androidMetaDataManager");
            addJavascriptInterface(storageManager, "androidStorageManager");
            addJavascriptInterface(networkManager, "androidNetworkManager");
            addJavascriptInterface(subscriptionDataManager, "androidSubscriptionDataManager");
            addJavascriptInterface(appMetaDataManager, "androidAppMetaDataManager");
            addJavascriptInterface(cmpManager, "cmpManager");
        }
    }

    @Override
    public void destroy() {
        // Tears the CMP manager down before the WebView itself; it is null if configureInterfaces
        // never ran.
        if (cmpManager != null) {
            cmpManager.destroy();
        }
        super.destroy();
    }

    public void fireEvent(final Event event) {
        // Events that arrive before setTemplateReady(true) are dropped, not queued, so a
        // visibility change during loading is lost.
        if (templateReady) {
            sendBroadCast(event.getName());
        } else {
            logger.debug("Template not ready for event. Drop event '{}'", event.getName());
        }
    }

    public SectionGroup getSectionGroup() {
        return sectionGroup;
    }

    public boolean isScrolledY() {
        return getScrollY() > 0;
    }

    public boolean isTemplateReady() {
        return templateReady;
    }

    public void loadCharts(final String cmd, final String param) {
        // Example: cmd showChart with param {"id":1} gives window.showChart({"id":1}); the param
        // is inserted raw, so it must already be a valid JavaScript expression.
        final String js = String.format("window.%s(%s);", cmd, param);
        this.evaluateJavascript(js, null);
    }

    @Override
    public void scrollTo(final int x, final int y) {
        // Scrolls the page through JavaScript instead of natively; Locale.ENGLISH keeps the digits
        // ASCII, so (0, 120) becomes window.scrollTo(0, 120);.
        final String js = String.format(Locale.ENGLISH, "window.scrollTo(%d, %d);", x, y);
        this.evaluateJavascript(js, null);
    }

    public void setBasePath(final String bp) {
        this.basePath = bp;
    }

    public void showWeatherWidget(final String cmd, final String param) {
        final String js = String.format("window.%s(%s);", cmd, param);
        this.evaluateJavascript(js, null);
    }

    public String basePath;

    public void loadTemplate() {
        // Example: with files dir /data/x/files and basePath /data/x/files/die-welt/tpl, template
        // is die-welt/tpl, which the /die-welt/ handler serves; a null basePath makes new File
        // throw.
        final String template = FilesKt.relativeTo(new File(basePath), getContext().getFilesDir()).toString();
        final String indexUrl = SectionGroupUrlBuilder.buildIndexUrl(template, sectionGroup);

        logger.debug("Loading section group '{}' into template with url '{}'", sectionGroup.getTitle(), indexUrl);
        this.loadUrl(indexUrl);
    }

    public void setTemplateReady(final boolean templateReady) {
        // Needs sectionGroup set, since the log line reads its title.
        logger.debug("Template for section group '{}' is ready '{}'", sectionGroup.getTitle(), String.valueOf(templateReady));
        this.templateReady = templateReady;
    }
}
