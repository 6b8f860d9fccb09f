/*
 * Creates SectionGroupModelManager instances: get builds one through the empty constructor, then
 * injects the inherited model cache and the manager's two own collaborators. The section group
 * title list and map start empty and are filled only by a later prepare call. Until then a lookup
 * such as getSectionsByGroupIndex(0) finds 0 >= 0 titles, logs an error and returns an empty list.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.contentprovider.SectionContentProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class SectionGroupModelManager_Factory implements Factory<SectionGroupModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<SectionContentProvider> sectionContentProviderProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public SectionGroupModelManager_Factory(
      Provider<ModelCache> modelCacheProvider,
      Provider<SectionContentProvider> sectionContentProviderProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.sectionContentProviderProvider = sectionContentProviderProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
  }

  @Override
  public SectionGroupModelManager get() {
    SectionGroupModelManager instance = newInstance();
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    SectionGroupModelManager_MembersInjector.injectSectionContentProvider(
        instance, sectionContentProviderProvider.get());
    // articleArchiveModelManager is dereferenced by the article and section lookups, and prepare
    // hands it to each new SectionGroup, so it must be set before either runs. Here it is the last
    // field written.
    SectionGroupModelManager_MembersInjector.injectArticleArchiveModelManager(
        instance, articleArchiveModelManagerProvider.get());
    return instance;
  }

  public static SectionGroupModelManager_Factory create(
      Provider<ModelCache> modelCacheProvider,
      Provider<SectionContentProvider> sectionContentProviderProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider) {
    return new SectionGroupModelManager_Factory(
        modelCacheProvider, sectionContentProviderProvider, articleArchiveModelManagerProvider);
  }

  public static SectionGroupModelManager newInstance() {
    return new SectionGroupModelManager();
  }
}
