/*
 * Builds a MultiIdentifierBuilder for injection from a Moshi instance, a LibraryInfoBuilder, a
 * ClientInfoBuilder and a Scheduler. The factory only stores the four providers until get() is
 * called. get() resolves them in that order and hands the results to newInstance, which passes
 * them straight to the MultiIdentifierBuilder constructor.
 */
package de.daltalix.lib.iomb.measurements.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MultiIdentifierBuilder_Factory implements Factory<MultiIdentifierBuilder> {
  public final Provider<Moshi> moshiProvider;

  public final Provider<LibraryInfoBuilder> libraryInfoBuilderProvider;

  public final Provider<ClientInfoBuilder> clientInfoBuilderProvider;

  public final Provider<Scheduler> schedulerProvider;

  public MultiIdentifierBuilder_Factory(Provider<Moshi> moshiProvider,
      Provider<LibraryInfoBuilder> libraryInfoBuilderProvider,
      Provider<ClientInfoBuilder> clientInfoBuilderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.moshiProvider = moshiProvider;
    this.libraryInfoBuilderProvider = libraryInfoBuilderProvider;
    this.clientInfoBuilderProvider = clientInfoBuilderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MultiIdentifierBuilder get() {
    // Left-to-right evaluation fetches Moshi first and the scheduler last; a new
    // MultiIdentifierBuilder results from every call, and an exception from any provider stops
    // construction.
    return newInstance(moshiProvider.get(), libraryInfoBuilderProvider.get(), clientInfoBuilderProvider.get(), schedulerProvider.get());
  }

  public static MultiIdentifierBuilder_Factory create(Provider<Moshi> moshiProvider,
      Provider<LibraryInfoBuilder> libraryInfoBuilderProvider,
      Provider<ClientInfoBuilder> clientInfoBuilderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MultiIdentifierBuilder_Factory(moshiProvider, libraryInfoBuilderProvider, clientInfoBuilderProvider, schedulerProvider);
  }

  /**
   * Parameter order must stay aligned with the call in get() and with the MultiIdentifierBuilder
   * constructor.
   */
  public static MultiIdentifierBuilder newInstance(Moshi moshi,
      LibraryInfoBuilder libraryInfoBuilder, ClientInfoBuilder clientInfoBuilder,
      Scheduler scheduler) {
    return new MultiIdentifierBuilder(moshi, libraryInfoBuilder, clientInfoBuilder, scheduler);
  }
}
