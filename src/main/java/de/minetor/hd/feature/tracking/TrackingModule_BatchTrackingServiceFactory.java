/*
 * Dagger factory that supplies the BatchService by calling TrackingModule.batchTrackingService
 * with the Application and the consent platform, both resolved from providers on each get(). The
 * static batchTrackingService holds the call so generated code can reuse it with values it already
 * has, and it rejects a null result through checkNotNullFromProvides. Nothing is cached here, so
 * each get() calls the module method again.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingModule_BatchTrackingServiceFactory implements Factory<BatchService> {
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public TrackingModule_BatchTrackingServiceFactory(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
  }

  @Override
  public BatchService get() {
    return batchTrackingService(module, applicationProvider.get(), consentManagementPlatformProvider.get());
  }

  public static BatchService batchTrackingService(TrackingModule instance, Application application,
      ConsentManagementPlatform consentManagementPlatform) {
    // A null from the module method ends in a NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.batchTrackingService(application, consentManagementPlatform));
  }

  public static TrackingModule_BatchTrackingServiceFactory create(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    return new TrackingModule_BatchTrackingServiceFactory(module, applicationProvider, consentManagementPlatformProvider);
  }
}
