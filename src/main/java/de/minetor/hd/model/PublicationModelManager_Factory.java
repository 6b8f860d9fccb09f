/*
 * Builds PublicationModelManager objects. get() creates an instance with the no-argument
 * constructor, then sets the model cache field inherited from AbstractModelManager, and finally
 * sets the content provider field. Both are needed before use, because getPublication reads the
 * cache and the template methods pass its result to the content provider.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.contentprovider.PublicationContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationModelManager_Factory implements Factory<PublicationModelManager> {
  private final Provider<ModelCache> modelCacheProvider;

  private final Provider<PublicationContentProvider> publicationContentProviderProvider;

  public PublicationModelManager_Factory(Provider<ModelCache> modelCacheProvider,
      Provider<PublicationContentProvider> publicationContentProviderProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.publicationContentProviderProvider = publicationContentProviderProvider;
  }

  @Override
  public PublicationModelManager get() {
    PublicationModelManager instance = newInstance();
    // The inherited field is written through the superclass injector, since it belongs to
    // AbstractModelManager rather than to this class.
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    PublicationModelManager_MembersInjector.injectPublicationContentProvider(instance, publicationContentProviderProvider.get());
    return instance;
  }

  public static PublicationModelManager_Factory create(
      Provider<ModelCache> modelCacheProvider,
      Provider<PublicationContentProvider> publicationContentProviderProvider) {
    return new PublicationModelManager_Factory(modelCacheProvider, publicationContentProviderProvider);
  }

  public static PublicationModelManager newInstance() {
    return new PublicationModelManager();
  }
}
