/*
 * Supplies the activity's Resources through Dagger's Factory interface; each get calls
 * ActivityModule.provideResources.
 */
package de.minetor.hd;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ActivityModule module;

  public ActivityModule_ProvideResourcesFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ActivityModule_ProvideResourcesFactory create(ActivityModule module) {
    return new ActivityModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(ActivityModule instance) {
    // Resources are fetched from the activity on every call, and a null from the module raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
