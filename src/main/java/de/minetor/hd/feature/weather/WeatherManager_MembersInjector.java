/*
 * Dagger-generated field injector for WeatherManager. It holds one WeatherApi provider and, on
 * each injectMembers call, asks that provider for an instance and assigns it to the manager's
 * public weatherApi field.
 */
package de.minetor.hd.feature.weather;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.feature.weather.api.WeatherApi;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherManager_MembersInjector implements MembersInjector<WeatherManager> {
  public final Provider<WeatherApi> weatherApiProvider;

  public WeatherManager_MembersInjector(Provider<WeatherApi> weatherApiProvider) {
    this.weatherApiProvider = weatherApiProvider;
  }

  public static MembersInjector<WeatherManager> create(Provider<WeatherApi> weatherApiProvider) {
    return new WeatherManager_MembersInjector(weatherApiProvider);
  }

  @Override
  public void injectMembers(WeatherManager instance) {
    // get is called on every injection, so whether two managers share one WeatherApi depends on
    // the binding's scope.
    injectWeatherApi(instance, weatherApiProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.feature.weather.WeatherManager.weatherApi")
  public static void injectWeatherApi(WeatherManager instance, WeatherApi weatherApi) {
    // Plain field assignment, which needs the field to be non-private.
    instance.weatherApi = weatherApi;
  }
}
