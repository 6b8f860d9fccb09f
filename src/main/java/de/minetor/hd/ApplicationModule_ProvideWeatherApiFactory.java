/*
 * Turns a Retrofit into a WeatherApi: get() resolves the Retrofit provider and passes the value to
 * the module's provideWeatherApi, rejecting null. Any Retrofit binding can be used, including the
 * one whose type matches the product of the weather adapter factory.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.feature.weather.api.WeatherApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApplicationModule_ProvideWeatherApiFactory implements Factory<WeatherApi> {
  public final ApplicationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideWeatherApiFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherApi get() {
    // The Retrofit is resolved on every call, so each get() repeats the module call.
    return provideWeatherApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWeatherApiFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  public static WeatherApi provideWeatherApi(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException if no API is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApi(retrofit));
  }
}
