/*
 * Supplies an AuthenticationInterceptor by asking the stored ApplicationModule for one on each
 * get. The module alone decides whether the interceptor is new or reused.
 */
package de.minetor.hd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.backend.AuthenticationInterceptor;

@DaggerGenerated
public final class ApplicationModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAuthenticationInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideAuthenticationInterceptor(module);
  }

  public static ApplicationModule_ProvideAuthenticationInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAuthenticationInterceptorFactory(module);
  }

  public static AuthenticationInterceptor provideAuthenticationInterceptor(
      ApplicationModule instance) {
    // A null interceptor from the module raises a NullPointerException here, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationInterceptor());
  }
}
