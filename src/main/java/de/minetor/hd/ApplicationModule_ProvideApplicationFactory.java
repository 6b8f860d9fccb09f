/*
 * Exposes the Application held by an ApplicationModule through Dagger's Factory interface.
 */
package de.minetor.hd;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    // Reads the module's application field directly instead of calling a method. A null value is
    // then rejected with a NullPointerException, so an unset field fails on the first request.
    return Preconditions.checkNotNullFromProvides(instance.application);
  }
}
