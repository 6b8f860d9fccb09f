/*
 * Creates RoboSpiceMigrationJob instances for Dagger; the job needs only the Application, taken
 * from a single provider and passed to its constructor.
 */
package de.minetor.hd.common.persistence;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoboSpiceMigrationJob_Factory implements Factory<RoboSpiceMigrationJob> {
  public final Provider<Application> applicationProvider;

  public RoboSpiceMigrationJob_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoboSpiceMigrationJob get() {
    // Asks the provider once per call and returns a new job each time.
    return newInstance(applicationProvider.get());
  }

  public static RoboSpiceMigrationJob_Factory create(Provider<Application> applicationProvider) {
    return new RoboSpiceMigrationJob_Factory(applicationProvider);
  }

  // Builds the job from an Application already in hand, without the provider.
  public static RoboSpiceMigrationJob newInstance(Application application) {
    return new RoboSpiceMigrationJob(application);
  }
}
