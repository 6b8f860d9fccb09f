/*
 * Dagger factory that builds SplashViewModel by constructor injection. It holds six providers, and
 * get() resolves each of them and passes the results to newInstance. newInstance calls the
 * SplashViewModel constructor with a fixed argument order. create() only wraps the providers, so
 * no dependency is resolved until get() runs.
 */
package de.minetor.hd.feature.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.persistence.CleanSweep;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.model.ModelMediator;
import de.minetor.hd.subscription.WeltSubscriptionService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // One provider for each constructor parameter, kept in the constructor's order.
  public final Provider<ModelMediator> modelMediatorProvider;

  public final Provider<CleanSweep> cleanSweepProvider;

  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public final Provider<ConsentManagementPlatform> consentManagementPlatformProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<EventBusImpl> eventBusProvider;

  // Only stores the providers; nothing is resolved here.
  public SplashViewModel_Factory(Provider<ModelMediator> modelMediatorProvider,
      Provider<CleanSweep> cleanSweepProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBusImpl> eventBusProvider) {
    this.modelMediatorProvider = modelMediatorProvider;
    this.cleanSweepProvider = cleanSweepProvider;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
    this.consentManagementPlatformProvider = consentManagementPlatformProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves all six providers again and builds a new SplashViewModel; the argument
    // order here must match newInstance's parameters.
    return newInstance(modelMediatorProvider.get(), cleanSweepProvider.get(), weltSubscriptionServiceProvider.get(), consentManagementPlatformProvider.get(), userSessionProvider.get(), eventBusProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ModelMediator> modelMediatorProvider,
      Provider<CleanSweep> cleanSweepProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<ConsentManagementPlatform> consentManagementPlatformProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBusImpl> eventBusProvider) {
    return new SplashViewModel_Factory(modelMediatorProvider, cleanSweepProvider, weltSubscriptionServiceProvider, consentManagementPlatformProvider, userSessionProvider, eventBusProvider);
  }

  // Builds directly from ready instances without going through providers; the argument order
  // matches the SplashViewModel constructor.
  public static SplashViewModel newInstance(ModelMediator modelMediator, CleanSweep cleanSweep,
      WeltSubscriptionService weltSubscriptionService,
      ConsentManagementPlatform consentManagementPlatform, UserSession userSession, EventBusImpl eventBus) {
    return new SplashViewModel(modelMediator, cleanSweep, weltSubscriptionService, consentManagementPlatform, userSession, eventBus);
  }
}
