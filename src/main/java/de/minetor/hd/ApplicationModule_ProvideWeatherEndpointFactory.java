/*
 * Supplies the weather endpoint as an HttpUrl by calling the module's provideWeatherEndpoint on
 * every get(); it takes no other inputs.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

@DaggerGenerated
public final class ApplicationModule_ProvideWeatherEndpointFactory implements Factory<HttpUrl> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideWeatherEndpointFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideWeatherEndpoint(module);
  }

  public static ApplicationModule_ProvideWeatherEndpointFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWeatherEndpointFactory(module);
  }

  public static HttpUrl provideWeatherEndpoint(ApplicationModule instance) {
    // A null URL from the module throws NullPointerException here, before any client can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherEndpoint());
  }
}
