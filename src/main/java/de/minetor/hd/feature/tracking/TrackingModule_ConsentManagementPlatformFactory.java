/*
 * Dagger factory that supplies ConsentManagementPlatform by calling
 * TrackingModule.consentManagementPlatform with the Application, persistent data and the event
 * bus. Each get() resolves the three providers and then goes through the static
 * consentManagementPlatform, which throws a NullPointerException if the module returns null. The
 * factory keeps no instance, so whether one platform is shared across the graph depends on how the
 * component scopes this binding.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.persistence.PersistentData;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingModule_ConsentManagementPlatformFactory implements Factory<ConsentManagementPlatform> {
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<PersistentData> persistentDataProvider;

  public final Provider<EventBusImpl> eventBusProvider;

  public TrackingModule_ConsentManagementPlatformFactory(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<PersistentData> persistentDataProvider, Provider<EventBusImpl> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.persistentDataProvider = persistentDataProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConsentManagementPlatform get() {
    // The platform produced here is an input to the batch, AppsFlyer and Tealium factories in this
    // package.
    return consentManagementPlatform(module, applicationProvider.get(), persistentDataProvider.get(), eventBusProvider.get());
  }

  public static ConsentManagementPlatform consentManagementPlatform(TrackingModule instance,
      Application application, PersistentData persistentData, EventBusImpl eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.consentManagementPlatform(application, persistentData, eventBus));
  }

  public static TrackingModule_ConsentManagementPlatformFactory create(TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<PersistentData> persistentDataProvider, Provider<EventBusImpl> eventBusProvider) {
    return new TrackingModule_ConsentManagementPlatformFactory(module, applicationProvider, persistentDataProvider, eventBusProvider);
  }
}
