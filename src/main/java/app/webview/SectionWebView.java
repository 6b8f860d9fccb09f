/*
 * WebView that shows one section group inside a local HTML template. loadTemplate builds an
 * app-assets URL from basePath, taken relative to the app's files directory, and puts the group's
 * module ids into the URL fragment. scrollTo is routed to the page's own scrolling, and destroy
 * first tears down the CMP manager. The other manager fields are plain public fields that this
 * class never reads.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.webview.interfaces.AppMetaDataManager;
import de.minetor.hd.webview.interfaces.CMPManager;
import de.minetor.hd.webview.interfaces.MetaDataManager;
import de.minetor.hd.webview.interfaces.NavigationManager;
import de.minetor.hd.webview.interfaces.NetworkManager;
import de.minetor.hd.webview.interfaces.StorageManager;
import de.minetor.hd.webview.interfaces.SubscriptionDataManager;

import java.util.Objects;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;

import kotlin.io.FilesKt;

public final class SectionWebView extends ConfigurableWebView {
    public static final N9.b_2 LOGGER = N9.c_2.b(SectionWebView.class);
    public SectionGroup sectionGroup;
    /**
     * Must be non-null before loadTemplate runs, which takes it relative to the files directory.
     */
    public String basePath;
    public boolean templateReady;
    public MetaDataManager metaDataManager;
    public NetworkManager networkManager;
    public StorageManager storageManager;
    public SubscriptionDataManager subscriptionDataManager;
    public NavigationManager navigationManager;
    public AppMetaDataManager appMetaDataManager;
    public CMPManager cmpManager;

    public SectionWebView(final Context context, final AttributeSet attrs,
                          final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * sectionGroup must already be set, because its title is read for the log line before the flag
     * is stored.
     */
    public void setTemplateReady(final boolean templateReady) {
        LOGGER.n(sectionGroup.getTitle(), String.valueOf(templateReady),
                "Template for section group '{}' is ready '{}'"

        );


        this.templateReady = templateReady;
    }

    public final void loadTemplate() {
        // For example, files dir /data/app/files and basePath /data/app/files/issues/12 give the
        // path issues/12.
        String path = FilesKt.relativeTo(new File(this.basePath), this.getContext().getFilesDir()).toString();
        SectionGroup sectionGroup = this.sectionGroup;
        // appendEncodedPath adds the path as is, without percent-encoding it.
        Uri.Builder builder = (new Uri.Builder()).scheme("https")
                .authority("appassets.androidplatform.net").appendEncodedPath(path);

        StringBuilder fragment = new StringBuilder(500);
        String separator = PathConstants.separator;
        fragment.append(separator);
        String fragmentPath;
        // A group without modules gets the fragment /error instead of a module list.
        if (!sectionGroup.hasModules()) {
            fragmentPath = fragment.append("error").toString();
        } else {
            // Join the module ids with the path separator.
            Iterable modulesIds = sectionGroup.getModulesIds();
            String joinedIds = null;
            if (modulesIds != null) {
                Iterator iterator = modulesIds.iterator();
                if (iterator != null) {
                    // An empty list joins to the empty string, giving the fragment /. A single id
                    // goes through Objects.toString, so a lone null id becomes empty.
                    if (!iterator.hasNext()) {
                        joinedIds = "";
                    } else {
                        Object first = iterator.next();
                        if (!iterator.hasNext()) {
                            joinedIds = Objects.toString(first, "");
                        } else {
                            StringBuilder joined = new StringBuilder(256);
                            if (first != null) {
                                joined.append(first);
                            }
                            // A separator goes before every id after the first, so ids a, b and c
                            // join to a/b/c; null ids add no text.
                            while (iterator.hasNext()) {
                                if (separator != null) {
                                    joined.append(separator);
                                }
                                Object next = iterator.next();
                                if (next != null) {
                                    joined.append(next);
                                }
                            }
                            joinedIds = joined.toString();
                        }
                    }
                }
            }
            fragmentPath = fragment.append(joinedIds).toString();
        }

        String webViewUrl = builder.encodedFragment(fragmentPath).build().toString();

        String title = this.sectionGroup.getTitle();

        LOGGER.n(title, webViewUrl, "Loading section group '{}' into template with url '{}'");
        this.loadUrl(webViewUrl);
    }

    @Override
    public final void scrollTo(final int x, final int y) {
        Locale locale = Locale.ENGLISH;


        // Scrolls the page content with window.scrollTo instead of moving the view itself; for
        // example, scrollTo(0, 300) runs window.scrollTo(0, 300);.
        this.evaluateJavascript("window.scrollTo(" + x + ", " + y + ");", null);
    }

    public void setBasePath(final String basePath) {
        this.basePath = basePath;
    }

    public SectionGroup getSectionGroup() {
        return this.sectionGroup;
    }

    @Override
    public final void destroy() {
        // The CMP manager is destroyed first, while the WebView it belongs to is still alive.
        CMPManager cmpManager = this.cmpManager;
        if (cmpManager != null) {
            cmpManager.destroy();
        }


        super.destroy();
    }
}
