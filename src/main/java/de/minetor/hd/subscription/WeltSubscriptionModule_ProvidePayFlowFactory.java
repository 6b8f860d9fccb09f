/*
 * Supplies a PayFlow from the WeltSubscriptionModule on each get(), without caching and without
 * other dependencies.
 */
package de.minetor.hd.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.flow.PayFlow;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvidePayFlowFactory implements Factory<PayFlow> {
  public final WeltSubscriptionModule module;

  public WeltSubscriptionModule_ProvidePayFlowFactory(WeltSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public PayFlow get() {
    return providePayFlow(module);
  }

  public static WeltSubscriptionModule_ProvidePayFlowFactory create(WeltSubscriptionModule module) {
    return new WeltSubscriptionModule_ProvidePayFlowFactory(module);
  }

  public static PayFlow providePayFlow(WeltSubscriptionModule instance) {
    // A null PayFlow from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePayFlow());
  }
}
