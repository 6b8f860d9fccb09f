/*
 * Builds MakePurchaseUseCase objects from a C1Connector, a ChanneledPurchaseHandler and a provider
 * of a BroadcastChannel of PurchaseEvent. Unlike the other two dependencies, the channel provider
 * is handed to the use case unresolved, so the factory never obtains a channel itself and
 * MakePurchaseUseCase decides when, and how often, to call get() on it.
 */
package de.eltetro.payment.usecase;

import com.prirovan.connector.sdk.C1Connector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.channels.BroadcastChannel;

public final class MakePurchaseUseCase_Factory implements Factory<MakePurchaseUseCase> {
  public final Provider<C1Connector> connectorProvider;

  public final Provider<ChanneledPurchaseHandler> purchaseHandlerProvider;

  public final Provider<BroadcastChannel<PurchaseEvent>> eventChannelProvider;

  public MakePurchaseUseCase_Factory(Provider<C1Connector> connectorProvider,
      Provider<ChanneledPurchaseHandler> purchaseHandlerProvider,
      Provider<BroadcastChannel<PurchaseEvent>> eventChannelProvider) {
    this.connectorProvider = connectorProvider;
    this.purchaseHandlerProvider = purchaseHandlerProvider;
    this.eventChannelProvider = eventChannelProvider;
  }

  @Override
  public MakePurchaseUseCase get() {
    return provideInstance(connectorProvider, purchaseHandlerProvider, eventChannelProvider);
  }

  public static MakePurchaseUseCase_Factory create(Provider<C1Connector> connectorProvider,
      Provider<ChanneledPurchaseHandler> purchaseHandlerProvider,
      Provider<BroadcastChannel<PurchaseEvent>> eventChannelProvider) {
    return new MakePurchaseUseCase_Factory(connectorProvider, purchaseHandlerProvider, eventChannelProvider);
  }

  /**
   * Even this direct path takes the channel as a Provider, matching the MakePurchaseUseCase
   * constructor.
   */
  public static MakePurchaseUseCase newMakePurchaseUseCase(C1Connector connector,
      ChanneledPurchaseHandler purchaseHandler,
      Provider<BroadcastChannel<PurchaseEvent>> eventChannel) {
    return new MakePurchaseUseCase(connector, purchaseHandler, eventChannel);
  }

  public static MakePurchaseUseCase provideInstance(Provider<C1Connector> connectorProvider,
      Provider<ChanneledPurchaseHandler> purchaseHandlerProvider,
      Provider<BroadcastChannel<PurchaseEvent>> eventChannelProvider) {
    // Connector and handler are resolved once per built use case; the channel provider is passed
    // through as is.
    return new MakePurchaseUseCase(connectorProvider.get(), purchaseHandlerProvider.get(), eventChannelProvider);
  }
}
