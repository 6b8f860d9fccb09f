/*
 * Produces a Retrofit instance from an OkHttpClient and an HttpUrl: get() resolves the client
 * provider, then the URL provider, and passes both to the module's provideWeatherAdapterBuilder.
 * The module method returns a Retrofit itself, and a null result throws NullPointerException.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApplicationModule_ProvideWeatherAdapterBuilderFactory implements Factory<Retrofit> {
  public final ApplicationModule module;

  /**
   * Resolved on every get(), so how many clients exist depends on how this provider is scoped, not
   * on this factory.
   */
  public final Provider<OkHttpClient> clientProvider;

  /**
   * Resolved after the client, so if the client provider throws, the URL is never requested.
   */
  public final Provider<HttpUrl> urlProvider;

  public ApplicationModule_ProvideWeatherAdapterBuilderFactory(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    return provideWeatherAdapterBuilder(module, clientProvider.get(), urlProvider.get());
  }

  public static ApplicationModule_ProvideWeatherAdapterBuilderFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> urlProvider) {
    return new ApplicationModule_ProvideWeatherAdapterBuilderFactory(module, clientProvider, urlProvider);
  }

  public static Retrofit provideWeatherAdapterBuilder(
      ApplicationModule instance, OkHttpClient client, HttpUrl url) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherAdapterBuilder(client, url));
  }
}
