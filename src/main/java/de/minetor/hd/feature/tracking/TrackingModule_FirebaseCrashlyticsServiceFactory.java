/*
 * Dagger factory that supplies FirebaseCrashlyticsService from
 * TrackingModule.firebaseCrashlyticsService, which takes no dependencies. Each get() calls the
 * module method anew, and a null result raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package de.minetor.hd.feature.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrackingModule_FirebaseCrashlyticsServiceFactory implements Factory<FirebaseCrashlyticsService> {
  public final TrackingModule module;

  public TrackingModule_FirebaseCrashlyticsServiceFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlyticsService get() {
    return firebaseCrashlyticsService(module);
  }

  public static TrackingModule_FirebaseCrashlyticsServiceFactory create(TrackingModule module) {
    return new TrackingModule_FirebaseCrashlyticsServiceFactory(module);
  }

  /**
   * Static form that generated code uses when it calls the module directly without building this
   * factory.
   */
  public static FirebaseCrashlyticsService firebaseCrashlyticsService(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseCrashlyticsService());
  }
}
