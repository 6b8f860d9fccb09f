/*
 * Adapts ActivityModule.provideActivity to Dagger's Factory interface and returns the module's
 * activity, typed as Activity, on each get.
 */
package de.minetor.hd;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  public final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // module built with a null activity fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
