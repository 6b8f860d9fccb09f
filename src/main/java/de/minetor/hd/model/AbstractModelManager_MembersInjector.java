/*
 * Sets the single injected modelCache field of an AbstractModelManager from a provider stored at
 * construction. create forwards to the constructor. injectMembers queries the provider once per
 * call and writes the result through the static setter, which can also be used on its own.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AbstractModelManager_MembersInjector implements MembersInjector<AbstractModelManager> {
    public final Provider<ModelCache> modelCacheProvider;

    public AbstractModelManager_MembersInjector(Provider<ModelCache> modelCacheProvider) {
        this.modelCacheProvider = modelCacheProvider;
    }

    @Override
    public void injectMembers(AbstractModelManager instance) {
        injectModelCache(instance, modelCacheProvider.get());
    }

    public static MembersInjector<AbstractModelManager> create(
            Provider<ModelCache> modelCacheProvider) {
        return new AbstractModelManager_MembersInjector(modelCacheProvider);
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractModelManager.modelCache")
    public static void injectModelCache(AbstractModelManager instance, ModelCache modelCache) {
        instance.modelCache = modelCache;
    }
}
