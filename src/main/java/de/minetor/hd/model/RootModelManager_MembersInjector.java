/*
 * Writes the two injectable fields of an existing RootModelManager: the inherited model cache and
 * the root content provider. RootModelManager_Factory calls the static injectRootContentProvider
 * too, so the factory path and this injector share the same assignment.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.backend.contentprovider.RootContentProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class RootModelManager_MembersInjector implements MembersInjector<RootModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<RootContentProvider> rootContentProviderProvider;

  public RootModelManager_MembersInjector(
      Provider<ModelCache> modelCacheProvider,
      Provider<RootContentProvider> rootContentProviderProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.rootContentProviderProvider = rootContentProviderProvider;
  }

  @Override
  public void injectMembers(RootModelManager instance) {
    // The superclass field comes first, then the field declared on RootModelManager.
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    injectRootContentProvider(instance, rootContentProviderProvider.get());
  }

  public static MembersInjector<RootModelManager> create(
      Provider<ModelCache> modelCacheProvider,
      Provider<RootContentProvider> rootContentProviderProvider) {
    return new RootModelManager_MembersInjector(modelCacheProvider, rootContentProviderProvider);
  }

  /**
   * A plain assignment with no null check. getFromRemote and the PdfFileInfo fetch on the manager
   * call straight through this field, so a null here fails only when those run.
   */
  @InjectedFieldSignature("de.minetor.hd.model.RootModelManager.rootContentProvider")
  public static void injectRootContentProvider(
      RootModelManager instance, RootContentProvider rootContentProvider) {
    instance.rootContentProvider = rootContentProvider;
  }
}
