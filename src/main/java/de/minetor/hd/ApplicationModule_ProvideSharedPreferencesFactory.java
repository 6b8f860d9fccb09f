/*
 * Supplies SharedPreferences by calling the module's provideSharedPreferences on every get(), with
 * no other inputs. The static method performs the same lookup directly.
 */
package de.minetor.hd;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null, so no injection site receives null
    // preferences from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
