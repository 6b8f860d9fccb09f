/*
 * Injects an existing PublicationModelManager. injectMembers sets the inherited model cache first
 * and the content provider second, making one provider call per field per injection.
 * PublicationModelManager_Factory.get() uses the same public static setter for the content
 * provider, so both paths write that field the same way.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.backend.contentprovider.PublicationContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationModelManager_MembersInjector implements MembersInjector<PublicationModelManager> {
  private final Provider<ModelCache> modelCacheProvider;

  private final Provider<PublicationContentProvider> publicationContentProviderProvider;

  public PublicationModelManager_MembersInjector(Provider<ModelCache> modelCacheProvider,
      Provider<PublicationContentProvider> publicationContentProviderProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.publicationContentProviderProvider = publicationContentProviderProvider;
  }

  @Override
  public void injectMembers(PublicationModelManager instance) {
    // Superclass fields go first, so the cache is set before the subclass field is written.
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    injectPublicationContentProvider(instance, publicationContentProviderProvider.get());
  }

  public static MembersInjector<PublicationModelManager> create(
      Provider<ModelCache> modelCacheProvider,
      Provider<PublicationContentProvider> publicationContentProviderProvider) {
    return new PublicationModelManager_MembersInjector(modelCacheProvider, publicationContentProviderProvider);
  }

  @InjectedFieldSignature("de.minetor.hd.model.PublicationModelManager.publicationContentProvider")
  public static void injectPublicationContentProvider(PublicationModelManager instance,
      PublicationContentProvider publicationContentProvider) {
    // A plain assignment, which works because the field is package-private in
    // PublicationModelManager and this class is in the same package.
    instance.publicationContentProvider = publicationContentProvider;
  }
}
