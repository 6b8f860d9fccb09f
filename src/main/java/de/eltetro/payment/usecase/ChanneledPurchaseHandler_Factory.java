/*
 * Creates ChanneledPurchaseHandler objects, each wrapping a Log. create stores the Log provider,
 * and every get() goes through provideInstance, which calls the provider once and constructs a new
 * handler, so handlers are not cached here. newChanneledPurchaseHandler takes an already resolved
 * Log instead.
 */
package de.eltetro.payment.usecase;

import dagger.internal.Factory;

import de.eltetro.payment.Log;

import javax.inject.Provider;

public final class ChanneledPurchaseHandler_Factory implements Factory<ChanneledPurchaseHandler> {
  public final Provider<Log> logProvider;

  public ChanneledPurchaseHandler_Factory(Provider<Log> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public ChanneledPurchaseHandler get() {
    return provideInstance(logProvider);
  }

  public static ChanneledPurchaseHandler_Factory create(Provider<Log> logProvider) {
    return new ChanneledPurchaseHandler_Factory(logProvider);
  }

  public static ChanneledPurchaseHandler newChanneledPurchaseHandler(Log log) {
    return new ChanneledPurchaseHandler(log);
  }

  public static ChanneledPurchaseHandler provideInstance(Provider<Log> logProvider) {
    return new ChanneledPurchaseHandler(logProvider.get());
  }
}
