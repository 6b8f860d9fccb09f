/*
 * Builds a LibraryInfoBuilder for injection from the Measurement.Setup returned by its provider,
 * creating a new builder on every get() call.
 */
package de.daltalix.lib.iomb.measurements.common;

import dagger.internal.Factory;

import de.daltalix.lib.iomb.measurements.Measurement;

import javax.inject.Provider;

public final class LibraryInfoBuilder_Factory implements Factory<LibraryInfoBuilder> {
  public final Provider<Measurement.Setup> setupProvider;

  public LibraryInfoBuilder_Factory(Provider<Measurement.Setup> setupProvider) {
    this.setupProvider = setupProvider;
  }

  @Override
  public LibraryInfoBuilder get() {
    return newInstance(setupProvider.get());
  }

  public static LibraryInfoBuilder_Factory create(Provider<Measurement.Setup> setupProvider) {
    return new LibraryInfoBuilder_Factory(setupProvider);
  }

  /**
   * Takes the setup directly, so callers that already hold one can skip the provider.
   */
  public static LibraryInfoBuilder newInstance(Measurement.Setup setup) {
    return new LibraryInfoBuilder(setup);
  }
}
