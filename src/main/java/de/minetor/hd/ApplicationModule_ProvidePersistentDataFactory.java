/*
 * Builds PersistentData from Android Resources and SharedPreferences: get() resolves both
 * providers and hands the values to the module's providePersistentData, which must not return
 * null. The factory keeps only the module and the providers, so each get() call repeats the module
 * call.
 */
package de.minetor.hd;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.persistence.PersistentData;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidePersistentDataFactory implements Factory<PersistentData> {
  public final ApplicationModule module;

  public final Provider<Resources> resourcesProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidePersistentDataFactory(
      ApplicationModule module,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersistentData get() {
    // Resources is resolved before SharedPreferences, matching the parameter order of
    // providePersistentData; swapping the two would not compile because the types differ.
    return providePersistentData(module, resourcesProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidePersistentDataFactory create(
      ApplicationModule module,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvidePersistentDataFactory(module, resourcesProvider, sharedPreferencesProvider);
  }

  public static PersistentData providePersistentData(
      ApplicationModule instance, Resources resources, SharedPreferences sharedPref) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentData(resources, sharedPref));
  }
}
