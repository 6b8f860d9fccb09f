package de.minetor.hd.model;

import androidx.annotation.Nullable;

import de.minetor.hd.backend.contentprovider.RootContentProvider;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.root.PdfFileInfo;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Offers the {@link Root} object and root related lookups, backed by the model cache and the
 * {@link RootContentProvider}.
 */
@Singleton
public class RootModelManager extends AbstractModelManager {

    /**
     * Public because the generated injector assigns it directly.
     */
    @Inject public RootContentProvider rootContentProvider;

    /**
     * Constructor needed for Dagger 2 injection
     */
    @Inject
    public RootModelManager() {
        // needed for Dagger
    }

    /**
     * Returns the current {@link Root} object with the current publication, issue, sections...
     *
     * @return the current root object
     */
    @Nullable
    public Root getRoot() {
        return modelCache.getRoot();
    }

    /**
     * Returns an {@link Observable} of a {@link Root}, this can be [1] from the cache when a root
     * is already cached or [2] from the {@link RootContentProvider} otherwise.
     *
     * @return an observable with the current root object
     */
    public Observable<Root> get() {
        // A cached root is returned on a new thread, so subscribers see asynchronous delivery
        // whether or not the root was cached.
        final Root root = getRoot();
        if (root != null) {
            return Observable.just(root).subscribeOn(Schedulers.newThread());
        }
        // Without a cached root, the fetch goes through the content provider.
        return rootContentProvider.fetch();
    }

    /**
     * Fetches a root object from remote without caching it.
     *
     * @return an observable with the fetched root object
     */
    public Observable<Root> getFromRemote() {
        // The result is not stored in the cache, so getRoot keeps returning the previous root.
        return rootContentProvider.fetchWithoutCaching();
    }

    /**
     * Returns an {@link Observable} containing {@link PdfFileInfo} and a {@link File} that is the
     * downloaded archive.
     *
     * @param pdfFileInfo refers to the pdf article archive
     * @return the pdf file to the given {@link PdfFileInfo}
     */
    public Observable<ImmutablePair<PdfFileInfo, File>> get(final PdfFileInfo pdfFileInfo) {
        return rootContentProvider.fetch(pdfFileInfo);
    }

    /**
     * Gets an {@link Article} by its id.
     *
     * @param articleId for lookup
     * @return the article to the given string
     */
    public Article getArticleForId(final String articleId) {
        return modelCache.getArticle(articleId);
    }

    /**
     * Gets a {@link Media} by its id from the current article archive.
     *
     * @param mediaId for lookup
     * @return the media for the given string
     */
    @Nullable
    public Media getMediaForId(final String mediaId) {
        return modelCache.getMediaForId(mediaId);
    }

    /**
     * Reset the model manager.
     */
    public void reset() {
        // Clears the whole shared model cache, not only root data, because the cache is shared
        // across managers.
        modelCache.reset();
    }
}
