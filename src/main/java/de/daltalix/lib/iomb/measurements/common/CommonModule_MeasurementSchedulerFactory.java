/*
 * Supplies the Scheduler used for measurements by asking CommonModule to build one from the
 * Measurement.Setup that the provider returns at get() time.
 */
package de.daltalix.lib.iomb.measurements.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.daltalix.lib.iomb.measurements.Measurement;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CommonModule_MeasurementSchedulerFactory implements Factory<Scheduler> {
  public final CommonModule module;

  public final Provider<Measurement.Setup> setupProvider;

  public CommonModule_MeasurementSchedulerFactory(CommonModule module,
      Provider<Measurement.Setup> setupProvider) {
    this.module = module;
    this.setupProvider = setupProvider;
  }

  @Override
  public Scheduler get() {
    // The setup is fetched again on each call, so the module sees whatever setup the provider
    // returns at that moment.
    return measurementScheduler(module, setupProvider.get());
  }

  public static CommonModule_MeasurementSchedulerFactory create(CommonModule module,
      Provider<Measurement.Setup> setupProvider) {
    return new CommonModule_MeasurementSchedulerFactory(module, setupProvider);
  }

  public static Scheduler measurementScheduler(CommonModule instance, Measurement.Setup setup) {
    // A null Scheduler from the module causes an exception here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.measurementScheduler(setup));
  }
}
