/*
 * Produces AutoCrashTracker objects from four dependencies: a Measurement.Setup, a Scheduler, an
 * Android Context and a Moshi instance. The factory holds one provider for each dependency. get
 * resolves them in constructor order and then calls newInstance, which is the only place the
 * tracker is constructed.
 */
package de.daltalix.lib.iomb.plugins;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import de.daltalix.lib.iomb.measurements.Measurement;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AutoCrashTracker_Factory implements Factory<AutoCrashTracker> {
  public final Provider<Measurement.Setup> setupProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public AutoCrashTracker_Factory(Provider<Measurement.Setup> setupProvider,
      Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.setupProvider = setupProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AutoCrashTracker get() {
    // Providers are resolved left to right on each call, so if one of them throws, the later ones
    // are never asked and no tracker is built.
    return newInstance(setupProvider.get(), schedulerProvider.get(), contextProvider.get(), moshiProvider.get());
  }

  public static AutoCrashTracker_Factory create(Provider<Measurement.Setup> setupProvider,
      Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AutoCrashTracker_Factory(setupProvider, schedulerProvider, contextProvider, moshiProvider);
  }

  /**
   * The argument order is setup, scheduler, context, moshi; a change to the constructor signature
   * requires changing this call and get together.
   */
  public static AutoCrashTracker newInstance(Measurement.Setup setup, Scheduler scheduler, Context context,
      Moshi moshi) {
    return new AutoCrashTracker(setup, scheduler, context, moshi);
  }
}
