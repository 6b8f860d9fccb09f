/*
 * Dagger factory that builds EventTracker from five providers. get() resolves every provider on
 * each call and passes the values to newInstance, so each call builds a new tracker, and the
 * factory keeps no instance of its own. create wraps providers for the generated graph, while
 * newInstance takes ready values and calls the constructor directly.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.common.events.EventBusImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class EventTracker_Factory implements Factory<EventTracker> {
  public final Provider<Application> applicationProvider;

  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<TealiumSession> tealiumSessionProvider;

  public final Provider<IVWSession> ivwSessionProvider;

  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public EventTracker_Factory(Provider<Application> applicationProvider,
      Provider<EventBusImpl> eventBusProvider, Provider<TealiumSession> tealiumSessionProvider,
      Provider<IVWSession> ivwSessionProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.tealiumSessionProvider = tealiumSessionProvider;
    this.ivwSessionProvider = ivwSessionProvider;
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
  }

  @Override
  public EventTracker get() {
    // All providers are resolved before the constructor runs, so the bus and the three backend
    // objects already exist when the new tracker registers with the bus and starts its
    // subscription.
    return newInstance(applicationProvider.get(), eventBusProvider.get(), tealiumSessionProvider.get(), ivwSessionProvider.get(), appsFlyerServiceProvider.get());
  }

  public static EventTracker_Factory create(Provider<Application> applicationProvider,
      Provider<EventBusImpl> eventBusProvider, Provider<TealiumSession> tealiumSessionProvider,
      Provider<IVWSession> ivwSessionProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider) {
    return new EventTracker_Factory(applicationProvider, eventBusProvider, tealiumSessionProvider, ivwSessionProvider, appsFlyerServiceProvider);
  }

  public static EventTracker newInstance(Application application, EventBusImpl eventBus,
      TealiumSession tealiumSession, IVWSession ivwSession, AppsFlyerService appsFlyerService) {
    return new EventTracker(application, eventBus, tealiumSession, ivwSession, appsFlyerService);
  }
}
