/*
 * Builds MeasurementFactory objects for injection, handing each one the IOMBComponent.Factory
 * obtained from the provider when get() runs.
 */
package de.daltalix.lib.iomb.core;

import dagger.internal.Factory;

import de.daltalix.lib.iomb.measurements.iomb.IOMBComponent;

import javax.inject.Provider;

public final class MeasurementFactory_Factory implements Factory<MeasurementFactory> {
  public final Provider<IOMBComponent.Factory> factoryProvider;

  public MeasurementFactory_Factory(Provider<IOMBComponent.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MeasurementFactory get() {
    return newInstance(factoryProvider.get());
  }

  public static MeasurementFactory_Factory create(
      Provider<IOMBComponent.Factory> factoryProvider) {
    return new MeasurementFactory_Factory(factoryProvider);
  }

  /**
   * Static so that callers already holding an IOMBComponent.Factory can build a MeasurementFactory
   * without wrapping it in a Provider.
   */
  public static MeasurementFactory newInstance(IOMBComponent.Factory factory) {
    return new MeasurementFactory(factory);
  }
}
