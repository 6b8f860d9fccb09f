package de.daltalix.lib.iomb.core;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Builds MeasurementManager instances for injection from three providers: a Context, a
 * MeasurementFactory and a Scheduler. get() resolves all three at call time and forwards them to
 * newInstance, which calls the constructor with them in that same order.
 */
public final class MeasurementManager_Factory implements Factory<MeasurementManager> {
  public final Provider<Context> contextProvider;

  public final Provider<MeasurementFactory> measurementFactoryProvider;

  public final Provider<Scheduler> schedulerProvider;

  public MeasurementManager_Factory(Provider<Context> contextProvider,
      Provider<MeasurementFactory> measurementFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.measurementFactoryProvider = measurementFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MeasurementManager get() {
    // Java evaluates these arguments left to right, so the context is resolved first and the
    // scheduler last; a new manager is created on every call.
    return newInstance(contextProvider.get(), measurementFactoryProvider.get(), schedulerProvider.get());
  }

  public static MeasurementManager_Factory create(Provider<Context> contextProvider,
      Provider<MeasurementFactory> measurementFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MeasurementManager_Factory(contextProvider, measurementFactoryProvider, schedulerProvider);
  }

  /**
   * Parameter order must stay aligned with the call in get() and with the MeasurementManager
   * constructor.
   */
  public static MeasurementManager newInstance(Context context, MeasurementFactory measurementFactory,
      Scheduler scheduler) {
    return new MeasurementManager(context, measurementFactory, scheduler);
  }
}
