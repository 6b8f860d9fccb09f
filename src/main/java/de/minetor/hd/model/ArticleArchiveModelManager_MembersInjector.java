/*
 * Fills the dependencies of an ArticleArchiveModelManager that already exists. injectMembers sets
 * the model cache through AbstractModelManager_MembersInjector, then the two content providers
 * through this class's own static setters. ArticleArchiveModelManager_Factory also calls these
 * setters after constructing a manager.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.backend.contentprovider.ArticleAssetContentProvider;
import de.minetor.hd.backend.contentprovider.ArticleContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleArchiveModelManager_MembersInjector implements MembersInjector<ArticleArchiveModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<ArticleContentProvider> articleContentProvider;

  public final Provider<ArticleAssetContentProvider> articleAssetContentProvider;

  public ArticleArchiveModelManager_MembersInjector(Provider<ModelCache> modelCacheProvider,
      Provider<ArticleContentProvider> articleContentProvider,
      Provider<ArticleAssetContentProvider> articleAssetContentProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.articleContentProvider = articleContentProvider;
    this.articleAssetContentProvider = articleAssetContentProvider;
  }

  // Each provider is resolved at this call, in the order cache, article provider, asset provider.
  // An exception from one of them leaves the fields that come after it unset.
  @Override
  public void injectMembers(ArticleArchiveModelManager instance) {
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    injectArticleContentProvider(instance, articleContentProvider.get());
    injectArticleAssetContentProvider(instance, articleAssetContentProvider.get());
  }

  public static MembersInjector<ArticleArchiveModelManager> create(
      Provider<ModelCache> modelCacheProvider,
      Provider<ArticleContentProvider> articleContentProvider,
      Provider<ArticleAssetContentProvider> articleAssetContentProvider) {
    return new ArticleArchiveModelManager_MembersInjector(modelCacheProvider, articleContentProvider, articleAssetContentProvider);
  }

  // Writes the public articleAssetContentProvider field named in the annotation by plain
  // assignment with no null check. Passing null here leaves getArticleAsset with no provider to
  // call when the feature is on.
  @InjectedFieldSignature("de.minetor.hd.model.ArticleArchiveModelManager.articleAssetContentProvider")
  public static void injectArticleAssetContentProvider(ArticleArchiveModelManager instance,
      ArticleAssetContentProvider articleAssetContentProvider) {
    instance.articleAssetContentProvider = articleAssetContentProvider;
  }

  // Sets the provider that get uses on a cache miss and that move uses when the feature is on.
  @InjectedFieldSignature("de.minetor.hd.model.ArticleArchiveModelManager.articleContentProvider")
  public static void injectArticleContentProvider(ArticleArchiveModelManager instance,
      ArticleContentProvider articleContentProvider) {
    instance.articleContentProvider = articleContentProvider;
  }
}
