/*
 * Dagger factory that supplies FirebaseAnalyticsService from
 * TrackingModule.firebaseAnalyticsService, which takes no dependencies. Each get() calls the
 * module method anew, and a null result raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package de.minetor.hd.feature.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrackingModule_FirebaseAnalyticsServiceFactory implements Factory<FirebaseAnalyticsService> {
  public final TrackingModule module;

  public TrackingModule_FirebaseAnalyticsServiceFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalyticsService get() {
    return firebaseAnalyticsService(module);
  }

  public static TrackingModule_FirebaseAnalyticsServiceFactory create(TrackingModule module) {
    return new TrackingModule_FirebaseAnalyticsServiceFactory(module);
  }

  /**
   * Static form that generated code uses when it calls the module directly without building this
   * factory.
   */
  public static FirebaseAnalyticsService firebaseAnalyticsService(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalyticsService());
  }
}
