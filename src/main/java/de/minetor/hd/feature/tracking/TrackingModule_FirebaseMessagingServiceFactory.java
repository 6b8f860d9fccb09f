/*
 * Dagger factory that supplies FirebaseMessagingService from
 * TrackingModule.firebaseMessagingService, which takes no dependencies. Each get() calls the
 * module method anew, and a null result raises a NullPointerException through
 * checkNotNullFromProvides.
 */
package de.minetor.hd.feature.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrackingModule_FirebaseMessagingServiceFactory implements Factory<FirebaseMessagingService> {
  public final TrackingModule module;

  public TrackingModule_FirebaseMessagingServiceFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessagingService get() {
    return firebaseMessagingService(module);
  }

  public static TrackingModule_FirebaseMessagingServiceFactory create(TrackingModule module) {
    return new TrackingModule_FirebaseMessagingServiceFactory(module);
  }

  /**
   * Static form that generated code uses when it calls the module directly without building this
   * factory.
   */
  public static FirebaseMessagingService firebaseMessagingService(TrackingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseMessagingService());
  }
}
