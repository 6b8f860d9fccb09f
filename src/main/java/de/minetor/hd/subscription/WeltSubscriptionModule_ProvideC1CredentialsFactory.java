/*
 * Supplies C1Credentials by calling the module's provide method on every get(); the factory holds
 * only the module and keeps no result between calls.
 */
package de.minetor.hd.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.payment.data.C1Credentials;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvideC1CredentialsFactory implements Factory<C1Credentials> {
  public final WeltSubscriptionModule module;

  public WeltSubscriptionModule_ProvideC1CredentialsFactory(WeltSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public C1Credentials get() {
    return provideC1Credentials(module);
  }

  public static WeltSubscriptionModule_ProvideC1CredentialsFactory create(
      WeltSubscriptionModule module) {
    return new WeltSubscriptionModule_ProvideC1CredentialsFactory(module);
  }

  public static C1Credentials provideC1Credentials(WeltSubscriptionModule instance) {
    // Fails fast with a NullPointerException if the module returns null credentials.
    return Preconditions.checkNotNullFromProvides(instance.provideC1Credentials());
  }
}
