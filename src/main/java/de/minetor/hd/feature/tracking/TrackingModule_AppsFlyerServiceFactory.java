/*
 * Dagger factory that supplies AppsFlyerService by calling TrackingModule.appsFlyerService with
 * five dependencies: the Application, persistent data, the Tealium session, the batch service and
 * the consent platform. get() resolves each provider on every call and delegates to the static
 * appsFlyerService, so the dependency objects follow whatever scoping those providers apply. The
 * factory caches nothing, and each get() invokes the module method again.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.persistence.PersistentData;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingModule_AppsFlyerServiceFactory implements Factory<AppsFlyerService> {
  /**
   * The module instance whose provider method does the actual construction; the static helper
   * receives it as instance.
   */
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<PersistentData> persistentDataProvider;

  public final Provider<TealiumSession> tealiumSessionProvider;

  public final Provider<BatchService> batchServiceProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public TrackingModule_AppsFlyerServiceFactory(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<PersistentData> persistentDataProvider,
      Provider<TealiumSession> tealiumSessionProvider,
      Provider<BatchService> batchServiceProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.persistentDataProvider = persistentDataProvider;
    this.tealiumSessionProvider = tealiumSessionProvider;
    this.batchServiceProvider = batchServiceProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
  }

  @Override
  public AppsFlyerService get() {
    return appsFlyerService(module, applicationProvider.get(), persistentDataProvider.get(), tealiumSessionProvider.get(), batchServiceProvider.get(), consentManagementPlatformProvider.get());
  }

  public static AppsFlyerService appsFlyerService(TrackingModule instance, Application application,
      PersistentData persistentData, TealiumSession tealiumSession, BatchService batchService,
      ConsentManagementPlatform consentManagementPlatform) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a plain @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.appsFlyerService(application, persistentData, tealiumSession, batchService, consentManagementPlatform));
  }

  /**
   * Generated component code uses this to build the factory from providers; the static
   * appsFlyerService serves callers that already hold the values.
   */
  public static TrackingModule_AppsFlyerServiceFactory create(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<PersistentData> persistentDataProvider,
      Provider<TealiumSession> tealiumSessionProvider,
      Provider<BatchService> batchServiceProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    return new TrackingModule_AppsFlyerServiceFactory(module, applicationProvider, persistentDataProvider, tealiumSessionProvider, batchServiceProvider, consentManagementPlatformProvider);
  }
}
