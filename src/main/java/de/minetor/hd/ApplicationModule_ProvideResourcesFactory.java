/*
 * Supplies Android Resources by calling the module's provideResources on each get(). The static
 * method does the same for callers that have no factory.
 */
package de.minetor.hd;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(ApplicationModule instance) {
    // A null Resources from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
