/*
 * Builds the UserSession from PersistentData and Gson: get() resolves both providers and passes
 * the values to the module's provideUserSession, and a null result throws NullPointerException.
 * The factory holds no session of its own, so each get() asks the module again.
 */
package de.minetor.hd;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.persistence.PersistentData;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideUserSessionFactory implements Factory<UserSession> {
  public final ApplicationModule module;

  public final Provider<PersistentData> persistentDataProvider;

  public final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideUserSessionFactory(
      ApplicationModule module,
      Provider<PersistentData> persistentDataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.persistentDataProvider = persistentDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserSession get() {
    // PersistentData is resolved before Gson; if resolving PersistentData throws, Gson is never
    // requested.
    return provideUserSession(module, persistentDataProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideUserSessionFactory create(
      ApplicationModule module,
      Provider<PersistentData> persistentDataProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideUserSessionFactory(module, persistentDataProvider, gsonProvider);
  }

  /**
   * Callers that already hold both values can build a session here without a factory or providers.
   */
  public static UserSession provideUserSession(
      ApplicationModule instance, PersistentData persistentData, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSession(persistentData, gson));
  }
}
