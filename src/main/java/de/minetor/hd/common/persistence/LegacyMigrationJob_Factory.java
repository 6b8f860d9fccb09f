/*
 * Creates LegacyMigrationJob instances for Dagger from an Application provider and a UserSession
 * provider, passing both values straight to the job's constructor.
 */
package de.minetor.hd.common.persistence;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyMigrationJob_Factory implements Factory<LegacyMigrationJob> {
  public final Provider<Application> applicationProvider;

  public final Provider<UserSession> userSessionProvider;

  public LegacyMigrationJob_Factory(Provider<Application> applicationProvider,
      Provider<UserSession> userSessionProvider) {
    this.applicationProvider = applicationProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LegacyMigrationJob get() {
    // A new migration job is built on every call, with the Application fetched before the
    // UserSession; any sharing of the session comes from its provider's scope, not from this
    // factory.
    return newInstance(applicationProvider.get(), userSessionProvider.get());
  }

  public static LegacyMigrationJob_Factory create(Provider<Application> applicationProvider,
      Provider<UserSession> userSessionProvider) {
    return new LegacyMigrationJob_Factory(applicationProvider, userSessionProvider);
  }

  // Builds a migration job from values already in hand, without touching the providers.
  public static LegacyMigrationJob newInstance(Application application, UserSession userSession) {
    return new LegacyMigrationJob(application, userSession);
  }
}
