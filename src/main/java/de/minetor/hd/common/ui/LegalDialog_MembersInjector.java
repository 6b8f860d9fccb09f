/*
 * Dagger-generated injector that fills LegalDialog's four @Inject fields, with one provider per
 * field. The component either calls injectMembers on an instance or uses the static inject methods
 * directly. Both paths end in plain field assignments, so those fields have to stay non-private.
 */
package de.minetor.hd.common.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.model.ModelCache;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalDialog_MembersInjector implements MembersInjector<LegalDialog> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public LegalDialog_MembersInjector(Provider<ModelCache> modelCacheProvider,
      Provider<EventBusImpl> eventBusProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.eventBusProvider = eventBusProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  // Static factory that matches the constructor and takes the providers in the same order.
  public static MembersInjector<LegalDialog> create(Provider<ModelCache> modelCacheProvider,
      Provider<EventBusImpl> eventBusProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new LegalDialog_MembersInjector(modelCacheProvider, eventBusProvider, consentManagementPlatformProvider, networkStatusProvider);
  }

  // Fetches one value from each provider per call, in field order: model cache, event bus, consent
  // platform, network status. Whether two LegalDialogs receive the same instances depends on how
  // each binding is scoped.
  @Override
  public void injectMembers(LegalDialog instance) {
    injectModelCache(instance, modelCacheProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectConsentManagementPlatform(instance, consentManagementPlatformProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.LegalDialog.modelCache")
  public static void injectModelCache(LegalDialog instance, ModelCache modelCache) {
    instance.modelCache = modelCache;
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.LegalDialog.eventBus")
  public static void injectEventBus(LegalDialog instance, EventBusImpl eventBus) {
    instance.eventBus = eventBus;
  }

  // InjectedFieldSignature names the field this helper writes, which links the static method to
  // its target in LegalDialog.
  @InjectedFieldSignature("de.minetor.hd.common.ui.LegalDialog.consentManagementPlatform")
  public static void injectConsentManagementPlatform(LegalDialog instance,
      ConsentManagementPlatform consentManagementPlatform) {
    instance.consentManagementPlatform = consentManagementPlatform;
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.LegalDialog.networkStatus")
  public static void injectNetworkStatus(LegalDialog instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
