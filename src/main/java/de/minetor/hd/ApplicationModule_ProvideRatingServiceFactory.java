/*
 * Builds a RatingService from PersistentData: get() resolves the data provider and passes the
 * value to the module's provideRatingService, rejecting a null result.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.persistence.PersistentData;
import de.minetor.hd.feature.rating.RatingService;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideRatingServiceFactory implements Factory<RatingService> {
  public final ApplicationModule module;

  /**
   * Resolved only inside get(), so no PersistentData is requested until a RatingService is asked
   * for through this factory.
   */
  public final Provider<PersistentData> dataProvider;

  public ApplicationModule_ProvideRatingServiceFactory(
      ApplicationModule module, Provider<PersistentData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public RatingService get() {
    return provideRatingService(module, dataProvider.get());
  }

  public static ApplicationModule_ProvideRatingServiceFactory create(
      ApplicationModule module, Provider<PersistentData> dataProvider) {
    return new ApplicationModule_ProvideRatingServiceFactory(module, dataProvider);
  }

  public static RatingService provideRatingService(
      ApplicationModule instance, PersistentData data) {
    // Throws NullPointerException here if the module returns no service.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingService(data));
  }
}
