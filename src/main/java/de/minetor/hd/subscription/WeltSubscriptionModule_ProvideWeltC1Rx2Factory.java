/*
 * Supplies a WeltC1Rx2Contract by calling the module's provide method each time get() runs; the
 * factory holds only the module reference.
 */
package de.minetor.hd.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.rx.WeltC1Rx2Contract;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvideWeltC1Rx2Factory implements Factory<WeltC1Rx2Contract> {
  public final WeltSubscriptionModule module;

  public WeltSubscriptionModule_ProvideWeltC1Rx2Factory(WeltSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public WeltC1Rx2Contract get() {
    return provideWeltC1Rx2(module);
  }

  public static WeltSubscriptionModule_ProvideWeltC1Rx2Factory create(WeltSubscriptionModule module) {
    return new WeltSubscriptionModule_ProvideWeltC1Rx2Factory(module);
  }

  public static WeltC1Rx2Contract provideWeltC1Rx2(WeltSubscriptionModule instance) {
    // A null contract from the module is reported as a NullPointerException here rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideWeltC1Rx2());
  }
}
