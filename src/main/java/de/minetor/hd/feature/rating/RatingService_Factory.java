/*
 * Dagger factory that builds RatingService from a PersistentData provider. get() resolves the
 * provider and constructs an instance; create() wraps a provider, and newInstance() builds
 * directly from a given PersistentData.
 */
package de.minetor.hd.feature.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.common.persistence.PersistentData;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingService_Factory implements Factory<RatingService> {
  public final Provider<PersistentData> persistentDataProvider;

  public RatingService_Factory(Provider<PersistentData> persistentDataProvider) {
    this.persistentDataProvider = persistentDataProvider;
  }

  @Override
  public RatingService get() {
    // Builds a new RatingService on every call; any reuse depends on whoever holds this factory.
    return newInstance(persistentDataProvider.get());
  }

  public static RatingService_Factory create(
      Provider<PersistentData> persistentDataProvider) {
    return new RatingService_Factory(persistentDataProvider);
  }

  public static RatingService newInstance(PersistentData persistentData) {
    return new RatingService(persistentData);
  }
}
