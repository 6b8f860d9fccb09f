/*
 * Builds IOLCore instances for injection: get() pulls a MeasurementManager and a Scheduler from
 * their providers and passes them through newInstance to the IOLCore constructor.
 */
package de.daltalix.lib.iomb.core;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class IOLCore_Factory implements Factory<IOLCore> {
  public final Provider<MeasurementManager> managerProvider;

  public final Provider<Scheduler> schedulerProvider;

  public IOLCore_Factory(Provider<MeasurementManager> managerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.managerProvider = managerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IOLCore get() {
    // The providers are queried in argument order, manager first and then scheduler, on every
    // call, so each get() yields a new IOLCore.
    return newInstance(managerProvider.get(), schedulerProvider.get());
  }

  public static IOLCore_Factory create(Provider<MeasurementManager> managerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new IOLCore_Factory(managerProvider, schedulerProvider);
  }

  public static IOLCore newInstance(MeasurementManager manager, Scheduler scheduler) {
    return new IOLCore(manager, scheduler);
  }
}
