/*
 * Supplies an AppConfig by asking the WeltSubscriptionModule for one whenever get() is called,
 * with no caching here and no other inputs.
 */
package de.minetor.hd.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.data.AppConfig;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  public final WeltSubscriptionModule module;

  public WeltSubscriptionModule_ProvideAppConfigFactory(WeltSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module);
  }

  public static WeltSubscriptionModule_ProvideAppConfigFactory create(
      WeltSubscriptionModule module) {
    return new WeltSubscriptionModule_ProvideAppConfigFactory(module);
  }

  public static AppConfig provideAppConfig(WeltSubscriptionModule instance) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
  }
}
