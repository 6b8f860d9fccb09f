/*
 * Dagger-generated injector that fills HelpDialog's modelCache field from a provider.
 */
package de.minetor.hd.common.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.model.ModelCache;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpDialog_MembersInjector implements MembersInjector<HelpDialog> {
  public final Provider<ModelCache> modelCacheProvider;

  public HelpDialog_MembersInjector(Provider<ModelCache> modelCacheProvider) {
    this.modelCacheProvider = modelCacheProvider;
  }

  public static MembersInjector<HelpDialog> create(Provider<ModelCache> modelCacheProvider) {
    return new HelpDialog_MembersInjector(modelCacheProvider);
  }

  // Each call asks the provider again. Whether every HelpDialog shares one ModelCache depends on
  // how the binding is scoped, not on this class.
  @Override
  public void injectMembers(HelpDialog instance) {
    injectModelCache(instance, modelCacheProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.HelpDialog.modelCache")
  public static void injectModelCache(HelpDialog instance, ModelCache modelCache) {
    instance.modelCache = modelCache;
  }
}
