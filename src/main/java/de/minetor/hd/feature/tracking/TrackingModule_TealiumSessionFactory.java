/*
 * Dagger factory that supplies TealiumSession from TrackingModule.tealiumSession, using the
 * Application, the subscription service and the consent platform. Unlike the other factories here,
 * it hands the subscription service over as a Provider rather than as a resolved value. get()
 * resolves the other two providers on each call, and the static tealiumSession rejects a null
 * result through checkNotNullFromProvides.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.subscription.WeltSubscriptionService;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingModule_TealiumSessionFactory implements Factory<TealiumSession> {
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public TrackingModule_TealiumSessionFactory(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
  }

  @Override
  public TealiumSession get() {
    // weltSubscriptionServiceProvider is passed without get(), so the subscription service is not
    // created when this runs; when, or whether, it is resolved is left to the module method.
    return tealiumSession(module, applicationProvider.get(), weltSubscriptionServiceProvider, consentManagementPlatformProvider.get());
  }

  public static TrackingModule_TealiumSessionFactory create(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider) {
    return new TrackingModule_TealiumSessionFactory(module, applicationProvider, weltSubscriptionServiceProvider, consentManagementPlatformProvider);
  }

  /**
   * The second parameter stays a Provider here too, so both entry points forward it unchanged.
   */
  public static TealiumSession tealiumSession(TrackingModule instance, Application application,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      ConsentManagementPlatform consentManagementPlatform) {
    return Preconditions.checkNotNullFromProvides(instance.tealiumSession(application, weltSubscriptionServiceProvider, consentManagementPlatform));
  }
}
