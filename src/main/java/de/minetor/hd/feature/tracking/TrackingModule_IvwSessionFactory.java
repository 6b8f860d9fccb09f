/*
 * Dagger factory that supplies IVWSession by passing the Application, resolved from its provider
 * on each get(), to TrackingModule.ivwSession. The result goes through checkNotNullFromProvides,
 * so a null from the module throws a NullPointerException. Nothing is cached, and each get() calls
 * the module method again.
 */
package de.minetor.hd.feature.tracking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingModule_IvwSessionFactory implements Factory<IVWSession> {
  public final TrackingModule module;

  public final Provider<Application> applicationProvider;

  public TrackingModule_IvwSessionFactory(TrackingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IVWSession get() {
    return ivwSession(module, applicationProvider.get());
  }

  public static TrackingModule_IvwSessionFactory create(TrackingModule module,
      Provider<Application> applicationProvider) {
    return new TrackingModule_IvwSessionFactory(module, applicationProvider);
  }

  /**
   * Static form that lets generated code pass an Application it already holds without going
   * through the provider.
   */
  public static IVWSession ivwSession(TrackingModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.ivwSession(application));
  }
}
