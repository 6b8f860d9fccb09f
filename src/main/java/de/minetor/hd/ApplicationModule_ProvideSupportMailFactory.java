/*
 * Builds a SupportMailService from a Context and a WeltSubscriptionService: get() resolves both
 * providers and hands the values to the module's provideSupportMail, which must return non-null.
 * create wires the module and both providers, while the static method takes values that are
 * already resolved.
 */
package de.minetor.hd;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.feature.email.SupportMailService;
import de.minetor.hd.subscription.WeltSubscriptionService;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideSupportMailFactory implements Factory<SupportMailService> {
  public final ApplicationModule module;

  /**
   * Whatever Context binding the graph offers is used; the factory does not check which kind of
   * Context it receives.
   */
  public final Provider<Context> contextProvider;

  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public ApplicationModule_ProvideSupportMailFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
  }

  @Override
  public SupportMailService get() {
    // Both dependencies are resolved on each call, context first, so if the context provider
    // throws, the subscription service is never fetched.
    return provideSupportMail(module, contextProvider.get(), weltSubscriptionServiceProvider.get());
  }

  public static ApplicationModule_ProvideSupportMailFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider) {
    return new ApplicationModule_ProvideSupportMailFactory(module, contextProvider, weltSubscriptionServiceProvider);
  }

  public static SupportMailService provideSupportMail(
      ApplicationModule instance,
      Context context,
      WeltSubscriptionService weltSubscriptionService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportMail(context, weltSubscriptionService));
  }
}
