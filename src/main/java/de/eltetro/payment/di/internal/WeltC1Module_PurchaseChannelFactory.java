/*
 * Supplies the purchase-event BroadcastChannel by calling WeltC1Module.purchaseChannel() on every
 * get(), rejecting a null result with a NullPointerException. Unlike the connector and log
 * factories, this one is not wrapped in DoubleCheck by the component. Whether every caller sees
 * one channel therefore depends on what the module returns on each call.
 */
package de.eltetro.payment.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.usecase.PurchaseEvent;

import kotlinx.coroutines.channels.BroadcastChannel;

public final class WeltC1Module_PurchaseChannelFactory implements Factory<BroadcastChannel<PurchaseEvent>> {
  public final WeltC1Module module;

  public WeltC1Module_PurchaseChannelFactory(WeltC1Module module) {
    this.module = module;
  }

  @Override
  public BroadcastChannel<PurchaseEvent> get() {
    return provideInstance(module);
  }

  public static BroadcastChannel<PurchaseEvent> provideInstance(WeltC1Module module) {
    return proxyPurchaseChannel(module);
  }

  public static WeltC1Module_PurchaseChannelFactory create(WeltC1Module module) {
    return new WeltC1Module_PurchaseChannelFactory(module);
  }

  public static BroadcastChannel<PurchaseEvent> proxyPurchaseChannel(WeltC1Module instance) {
    return Preconditions.checkNotNull(instance.purchaseChannel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
