/*
 * Assembles InitInAppPurchaseUseCase objects from four dependencies: a C1Connector, the ordinary
 * and the in-app channeled purchase handlers, and a Log. The factory only stores the four
 * providers; each get() call resolves every provider once inside provideInstance and builds a
 * fresh use case, so whether handlers are shared between use cases is decided by the providers,
 * not here.
 */
package de.eltetro.payment.usecase;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.Factory;

import de.eltetro.payment.Log;

import javax.inject.Provider;

public final class InitInAppPurchaseUseCase_Factory implements Factory<InitInAppPurchaseUseCase> {
  public final Provider<C1Connector> connectorProvider;

  public final Provider<ChanneledPurchaseHandler> purchaseHandlerProvider;

  public final Provider<ChanneledInAppPurchaseHandler> inAppHandlerProvider;

  public final Provider<Log> logProvider;

  /**
   * Providers come in the same order as the use case constructor parameters: connector, purchase
   * handler, in-app handler, log. Swapping the two handler providers would not compile, since
   * their element types differ.
   */
  public InitInAppPurchaseUseCase_Factory(Provider<C1Connector> connectorProvider,
      Provider<ChanneledPurchaseHandler> purchaseHandlerProvider,
      Provider<ChanneledInAppPurchaseHandler> inAppHandlerProvider, Provider<Log> logProvider) {
    this.connectorProvider = connectorProvider;
    this.purchaseHandlerProvider = purchaseHandlerProvider;
    this.inAppHandlerProvider = inAppHandlerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public InitInAppPurchaseUseCase get() {
    return provideInstance(connectorProvider, purchaseHandlerProvider, inAppHandlerProvider, logProvider);
  }

  public static InitInAppPurchaseUseCase_Factory create(Provider<C1Connector> connectorProvider,
      Provider<ChanneledPurchaseHandler> purchaseHandlerProvider,
      Provider<ChanneledInAppPurchaseHandler> inAppHandlerProvider, Provider<Log> logProvider) {
    return new InitInAppPurchaseUseCase_Factory(connectorProvider, purchaseHandlerProvider, inAppHandlerProvider, logProvider);
  }

  /**
   * Direct construction path taking the four already resolved objects.
   */
  public static InitInAppPurchaseUseCase newInitInAppPurchaseUseCase(C1Connector connector,
      ChanneledPurchaseHandler purchaseHandler, ChanneledInAppPurchaseHandler inAppPurchaseHandler,
      Log log) {
    return new InitInAppPurchaseUseCase(connector, purchaseHandler, inAppPurchaseHandler, log);
  }

  public static InitInAppPurchaseUseCase provideInstance(Provider<C1Connector> connectorProvider,
      Provider<ChanneledPurchaseHandler> purchaseHandlerProvider,
      Provider<ChanneledInAppPurchaseHandler> inAppHandlerProvider, Provider<Log> logProvider) {
    return new InitInAppPurchaseUseCase(connectorProvider.get(), purchaseHandlerProvider.get(), inAppHandlerProvider.get(), logProvider.get());
  }
}
