/*
 * Produces RootModelManager instances by running the empty constructor and then injecting two
 * fields: the inherited model cache, through the AbstractModelManager helper, and the root content
 * provider, through the helper on RootModelManager_MembersInjector.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.contentprovider.RootContentProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class RootModelManager_Factory implements Factory<RootModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<RootContentProvider> rootContentProviderProvider;

  public RootModelManager_Factory(
      Provider<ModelCache> modelCacheProvider,
      Provider<RootContentProvider> rootContentProviderProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.rootContentProviderProvider = rootContentProviderProvider;
  }

  @Override
  public RootModelManager get() {
    // The instance exists before either field is set. The manager's get reads modelCache first and
    // calls rootContentProvider.fetch only when no root is cached, so both fields are needed
    // before first use.
    RootModelManager instance = newInstance();
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    RootModelManager_MembersInjector.injectRootContentProvider(
        instance, rootContentProviderProvider.get());
    return instance;
  }

  public static RootModelManager_Factory create(
      Provider<ModelCache> modelCacheProvider,
      Provider<RootContentProvider> rootContentProviderProvider) {
    return new RootModelManager_Factory(modelCacheProvider, rootContentProviderProvider);
  }

  public static RootModelManager newInstance() {
    return new RootModelManager();
  }
}
