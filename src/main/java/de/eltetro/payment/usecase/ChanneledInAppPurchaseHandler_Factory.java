/*
 * Builds ChanneledInAppPurchaseHandler objects from a Log provider held by the factory. get()
 * delegates to provideInstance, which asks the provider for a Log at that moment, so each handler
 * gets whatever Log the provider returns then; newChanneledInAppPurchaseHandler skips the provider
 * for callers that already hold a Log.
 */
package de.eltetro.payment.usecase;

import dagger.internal.Factory;

import de.eltetro.payment.Log;

import javax.inject.Provider;

public final class ChanneledInAppPurchaseHandler_Factory implements Factory<ChanneledInAppPurchaseHandler> {
  public final Provider<Log> logProvider;

  public ChanneledInAppPurchaseHandler_Factory(Provider<Log> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public ChanneledInAppPurchaseHandler get() {
    return provideInstance(logProvider);
  }

  public static ChanneledInAppPurchaseHandler_Factory create(Provider<Log> logProvider) {
    return new ChanneledInAppPurchaseHandler_Factory(logProvider);
  }

  public static ChanneledInAppPurchaseHandler newChanneledInAppPurchaseHandler(Log log) {
    return new ChanneledInAppPurchaseHandler(log);
  }

  public static ChanneledInAppPurchaseHandler provideInstance(Provider<Log> logProvider) {
    return new ChanneledInAppPurchaseHandler(logProvider.get());
  }
}
