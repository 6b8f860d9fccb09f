/*
 * Exposes a Context taken from an ApplicationModule through Dagger's Factory interface, delegating
 * to the module's provideContext on every get.
 */
package de.minetor.hd;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    // A null from the module raises a NullPointerException, so a missing Context shows up when it
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
