/*
 * Supplies article archives and article asset archives for an issue's sections as RxJava
 * observables. It reads the shared ModelCache first and falls back to the article content
 * providers. get answers from the cache when it holds an archive for the section, and otherwise
 * asks articleContentProvider to fetch one. getArticleAsset and move only reach their providers
 * while the ARTICLE_HTML feature is on, and emit placeholder results otherwise. initialize ties
 * the cache to one issue at a time.
 */
package de.minetor.hd.model;

import android.text.TextUtils;

import de.minetor.hd.backend.contentprovider.ArticleAssetContentProvider;
import de.minetor.hd.backend.contentprovider.ArticleContentProvider;
import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.common.Utils;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public final class ArticleArchiveModelManager extends AbstractModelManager implements SectionGroup.ArticleArchiveSource {

    @Inject
    public ArticleContentProvider articleContentProvider;
    @Inject
    public ArticleAssetContentProvider articleAssetContentProvider;

    @Inject
    public ArticleArchiveModelManager() {
    }

    public Observable<ImmutableTriple<Issue, Section, ArticleArchive>> get(final Issue anIssue, final Section aSection) {

        // The section is checked first, before any cache lookup, because the lookup is made with
        // it.
        if (aSection == null) {
            return Observable.error(new ModelException("Missing section"));
        }

        final ArticleArchive lArticleArchive = getArticleArchive(aSection);

        // A cache hit wins even when anIssue is null, so the emitted triple can carry a null
        // issue. The issue is only demanded on a miss, where the fetch needs it.
        if (lArticleArchive != null) {
            return Observable.just(new ImmutableTriple<>(anIssue, aSection, lArticleArchive)).subscribeOn(Schedulers.newThread());
        } else {
            if (anIssue == null) {
                return Observable.error(new ModelException("Missing issue"));
            } else {
                return articleContentProvider.fetch(anIssue, aSection);
            }
        }
    }

    public Observable<ImmutablePair<ArticleAssetArchiveInfo, File>> getArticleAsset(final Issue anIssue) {
        if (Utils.Feature.isEnabled(Utils.Feature.ARTICLE_HTML)) {
            if (anIssue == null || anIssue.metaData.articleAssetArchive == null
                    || TextUtils.isEmpty(anIssue.metaData.articleAssetArchive.url)) {
                return Observable.error(new ModelException("No valid article asset"));
            } else {
                return articleAssetContentProvider.fetch(anIssue.metaData.articleAssetArchive);
            }
        } else {
            // With the feature off, this emits a pair whose left and right are both null, so
            // subscribers must accept a missing archive info and a missing file.
            return Observable.just(new ImmutablePair<ArticleAssetArchiveInfo, File>(null, null)).subscribeOn(Schedulers.newThread());
        }
    }

    public Observable<ImmutableTriple<Issue, Section, File>> move(final Issue anIssue, final Section aSection, final File aArticleArchiveFile) {

        if (Utils.Feature.isEnabled(Utils.Feature.ARTICLE_HTML)) {
            return articleContentProvider.move(anIssue, aSection, aArticleArchiveFile);
        } else {
            // The file is passed through unchanged and nothing is moved; emission happens on the
            // io scheduler.
            return Observable.just(new ImmutableTriple<>(anIssue, aSection, aArticleArchiveFile)).subscribeOn(Schedulers.io());
        }
    }

    @Override
    public ArticleArchive getArticleArchive(Section aSection) {
        return modelCache.getArticleArchive(aSection);
    }

    /**
     * Prepares the cache for the given issue: the archives, articles and media of another issue
     * are dropped. The same issue keeps what is cached.
     */
    public void initialize(final Issue anIssue) {
        if (anIssue == null || anIssue.equals(modelCache.getIssue())) {
            return;
        }
        // The new issue is assigned after resetIssue, so the cache ends up holding anIssue
        // whatever the reset clears.
        modelCache.resetIssue();
        modelCache.issue = anIssue;
    }
}
