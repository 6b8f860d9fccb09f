/*
 * Builds PersistentSubscriptionData from a PersistentData value. get() first resolves the data
 * provider and then passes the result to the module's provide method. Nothing is cached, so each
 * get() resolves PersistentData again and asks the module for a new result.
 */
package de.minetor.hd.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.persistence.PersistentData;

import javax.inject.Provider;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvidePersistentSubscriptionDataFactory implements Factory<PersistentSubscriptionData> {
  public final WeltSubscriptionModule module;

  public final Provider<PersistentData> dataProvider;

  public WeltSubscriptionModule_ProvidePersistentSubscriptionDataFactory(
      WeltSubscriptionModule module, Provider<PersistentData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public PersistentSubscriptionData get() {
    // PersistentData is fetched at this call, not at construction, so the factory can exist before
    // its input can be produced.
    return providePersistentSubscriptionData(module, dataProvider.get());
  }

  public static WeltSubscriptionModule_ProvidePersistentSubscriptionDataFactory create(
      WeltSubscriptionModule module, Provider<PersistentData> dataProvider) {
    return new WeltSubscriptionModule_ProvidePersistentSubscriptionDataFactory(module, dataProvider);
  }

  public static PersistentSubscriptionData providePersistentSubscriptionData(
      WeltSubscriptionModule instance, PersistentData data) {
    // Static form that skips the provider and takes a ready PersistentData; it still rejects a
    // null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentSubscriptionData(data));
  }
}
