/*
 * Builds LegalModelManager instances for Dagger. get calls the empty constructor, then sets the
 * inherited model cache and the legal content provider, resolving each provider at that call.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.contentprovider.LegalContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalModelManager_Factory implements Factory<LegalModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<LegalContentProvider> legalContentProvider;

  public LegalModelManager_Factory(Provider<ModelCache> modelCacheProvider,
      Provider<LegalContentProvider> legalContentProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.legalContentProvider = legalContentProvider;
  }

  @Override
  public LegalModelManager get() {
    // Until the setters below run, legalContentProvider is null, so the constructor must not call
    // getLegals.
    LegalModelManager instance = newInstance();
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    LegalModelManager_MembersInjector.injectLegalContentProvider(instance, legalContentProvider.get());
    return instance;
  }

  // Stores both providers; neither is resolved before get.
  public static LegalModelManager_Factory create(Provider<ModelCache> modelCacheProvider,
      Provider<LegalContentProvider> legalContentProvider) {
    return new LegalModelManager_Factory(modelCacheProvider, legalContentProvider);
  }

  public static LegalModelManager newInstance() {
    return new LegalModelManager();
  }
}
