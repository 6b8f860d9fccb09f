/*
 * Exposes the module's activity as a Context through Dagger's Factory interface by delegating to
 * ActivityModule.provideContext.
 */
package de.minetor.hd;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  public final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    // The module's result is rejected with a NullPointerException if it is null, so consumers of
    // this Context binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
