/*
 * Builds an OkHttpClient around an AuthenticationInterceptor: get() resolves the interceptor
 * provider and passes the result to the module's provideOkHttpClient, whose result must be
 * non-null. create and the static method expose these two steps separately.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.backend.AuthenticationInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final ApplicationModule module;

  public final Provider<AuthenticationInterceptor> interceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      ApplicationModule module, Provider<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on each call, so whether repeated calls share one interceptor
    // depends only on how interceptorProvider is scoped.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(
      ApplicationModule module, Provider<AuthenticationInterceptor> interceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      ApplicationModule instance, AuthenticationInterceptor interceptor) {
    // Throws NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor));
  }
}
