package wiring;

import android.app.Application;
import android.content.Context;

import app.archive.ArchiveDependencies;
import app.archive.ArticleAssetDownloader;
import app.archive.ArticleLoader;
import app.archive.IssueRepository;
import app.archive.MediaStore;
import app.archive.RootRepository;
import app.cache.IssueCache;
import app.cache.RootCache;
import app.cleanup.CleanOrphanedArticleAssetsJob;
import app.download.MediaLookup;
import app.download.ModelCache;
import app.download.SectionGroupIndex;
import app.download.SectionState;
import app.webview.WebViewCache;

import com.google.gson.Gson;

import de.minetor.hd.SettingsStore;

import okhttp3.OkHttpClient;

/**
 * Builds one binding from three providers; kind picks the product and so the types the providers
 * must yield (see each case).
 */
public final class TripleFactory implements dagger.internal.Factory {
    public final int kind;
    /**
     * All three must yield the types cast for the chosen kind; a mismatch throws
     * ClassCastException in get().
     */
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;

    public TripleFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        // Every call builds a new object; Java evaluates constructor arguments left to right, so
        // first, second and third are always asked in that order.
        switch (kind) {
            case 1:
                // Issue lists: cached, parsed with Gson, loaded with the plain client.
                return new IssueRepository((IssueCache) first.get(), (Gson) second.get(), (OkHttpClient) third.get());
            case 2:
                return new MediaStore((Context) first.get(), (SettingsStore) second.get(), (RootRepository) third.get());
            case 3:
                // The root document: cached, parsed with Gson, loaded with the plain client.
                return new RootRepository((RootCache) first.get(), (Gson) second.get(), (OkHttpClient) third.get());
            case 4:
                return new CleanOrphanedArticleAssetsJob((Application) first.get(), (IssueCache) second.get(), (ModelCache) third.get());
            // The fields are set after construction, so the constructor never sees these
            // dependencies.
            case 5: {
                SectionState sectionState = new SectionState();
                sectionState.modelCache = (ModelCache) first.get();
                sectionState.articleRepository = (ArchiveDependencies) second.get();
                sectionState.assetDownloader = (ArticleAssetDownloader) third.get();
                return sectionState;
            }
            case 6: {
                SectionGroupIndex sectionGroupIndex = new SectionGroupIndex();
                sectionGroupIndex.store = (ModelCache) first.get();
                sectionGroupIndex.articleLoader = (ArticleLoader) second.get();
                // Takes a SectionState, the type kind 5 builds.
                sectionGroupIndex.archiveStore = (SectionState) third.get();
                return sectionGroupIndex;
            }
            case 7: {
                // The web view's image cache looks media up by id and loads it with the plain
                // client; the context is resolved but not kept.
                WebViewCache webViewCache = new WebViewCache();
                webViewCache.mediaRepository = (MediaLookup) first.get();
                second.get();
                webViewCache.httpClient = (OkHttpClient) third.get();
                return webViewCache;
            }
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
