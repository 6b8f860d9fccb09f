/*
 * Sets the injected fields of an already built SectionGroupModelManager from three providers.
 * injectMembers takes one value from each provider. The model cache goes to AbstractModelManager's
 * injector, because that field is set through the base class. The section content provider and the
 * article archive manager go through this class's own static setters. Those setters can also be
 * called directly, for example by code that builds the object itself.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.backend.contentprovider.SectionContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SectionGroupModelManager_MembersInjector implements MembersInjector<SectionGroupModelManager> {
  // Queried anew on every injectMembers call, so each injection takes whatever the provider
  // returns at that moment.
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<SectionContentProvider> sectionContentProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public SectionGroupModelManager_MembersInjector(Provider<ModelCache> modelCacheProvider,
      Provider<SectionContentProvider> sectionContentProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.sectionContentProvider = sectionContentProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
  }

  public static MembersInjector<SectionGroupModelManager> create(
      Provider<ModelCache> modelCacheProvider,
      Provider<SectionContentProvider> sectionContentProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider) {
    return new SectionGroupModelManager_MembersInjector(modelCacheProvider, sectionContentProvider, articleArchiveModelManagerProvider);
  }

  @Override
  public void injectMembers(SectionGroupModelManager instance) {
    // The base-class field is set first, then the two fields declared on SectionGroupModelManager
    // itself.
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    injectSectionContentProvider(instance, sectionContentProvider.get());
    injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.model.SectionGroupModelManager.sectionContentProvider")
  public static void injectSectionContentProvider(SectionGroupModelManager instance,
      SectionContentProvider sectionContentProvider) {
    // Writes the field directly and replaces any earlier value; a null argument is stored as is.
    instance.sectionContentProvider = sectionContentProvider;
  }

  @InjectedFieldSignature("de.minetor.hd.model.SectionGroupModelManager.articleArchiveModelManager")
  public static void injectArticleArchiveModelManager(SectionGroupModelManager instance,
      ArticleArchiveModelManager articleArchiveModelManager) {
    instance.articleArchiveModelManager = articleArchiveModelManager;
  }
}
