/*
 * Builds ArticleArchiveModelManager instances for Dagger. get constructs one through the empty
 * constructor, then sets the inherited model cache through AbstractModelManager_MembersInjector
 * and the two content providers through the static setters of
 * ArticleArchiveModelManager_MembersInjector. Each get call resolves all three providers again.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.contentprovider.ArticleAssetContentProvider;
import de.minetor.hd.backend.contentprovider.ArticleContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleArchiveModelManager_Factory implements Factory<ArticleArchiveModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<ArticleContentProvider> articleContentProvider;

  public final Provider<ArticleAssetContentProvider> articleAssetContentProvider;

  public ArticleArchiveModelManager_Factory(Provider<ModelCache> modelCacheProvider,
      Provider<ArticleContentProvider> articleContentProvider,
      Provider<ArticleAssetContentProvider> articleAssetContentProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.articleContentProvider = articleContentProvider;
    this.articleAssetContentProvider = articleAssetContentProvider;
  }

  @Override
  public ArticleArchiveModelManager get() {
    // At this point the two content provider fields are still null and the model cache has not
    // been handed over, so nothing on the manager should be called until the three setters below
    // have run.
    ArticleArchiveModelManager instance = newInstance();
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    ArticleArchiveModelManager_MembersInjector.injectArticleContentProvider(instance, articleContentProvider.get());
    ArticleArchiveModelManager_MembersInjector.injectArticleAssetContentProvider(instance, articleAssetContentProvider.get());
    return instance;
  }

  // The argument order is model cache, article provider, then asset provider, matching the
  // constructor.
  public static ArticleArchiveModelManager_Factory create(
      Provider<ModelCache> modelCacheProvider,
      Provider<ArticleContentProvider> articleContentProvider,
      Provider<ArticleAssetContentProvider> articleAssetContentProvider) {
    return new ArticleArchiveModelManager_Factory(modelCacheProvider, articleContentProvider, articleAssetContentProvider);
  }

  public static ArticleArchiveModelManager newInstance() {
    return new ArticleArchiveModelManager();
  }
}
