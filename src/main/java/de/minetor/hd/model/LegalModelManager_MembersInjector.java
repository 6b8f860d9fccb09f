/*
 * Sets the model cache and legal content provider on a LegalModelManager that already exists,
 * resolving both providers when injectMembers runs. injectLegalContentProvider is the setter
 * LegalModelManager_Factory also calls.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.backend.contentprovider.LegalContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalModelManager_MembersInjector implements MembersInjector<LegalModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<LegalContentProvider> legalContentProvider;

  public LegalModelManager_MembersInjector(Provider<ModelCache> modelCacheProvider,
      Provider<LegalContentProvider> legalContentProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.legalContentProvider = legalContentProvider;
  }

  @Override
  public void injectMembers(LegalModelManager instance) {
    // The cache setter runs first, so a failing legal provider leaves legalContentProvider unset
    // after the cache has already been handed over.
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    injectLegalContentProvider(instance, legalContentProvider.get());
  }

  public static MembersInjector<LegalModelManager> create(Provider<ModelCache> modelCacheProvider,
      Provider<LegalContentProvider> legalContentProvider) {
    return new LegalModelManager_MembersInjector(modelCacheProvider, legalContentProvider);
  }

  // Names the public legalContentProvider field this setter assigns, which is the provider
  // getLegals delegates to.
  @InjectedFieldSignature("de.minetor.hd.model.LegalModelManager.legalContentProvider")
  public static void injectLegalContentProvider(LegalModelManager instance,
      LegalContentProvider legalContentProvider) {
    instance.legalContentProvider = legalContentProvider;
  }
}
