/*
 * Supplies an SSOClient built by the module from the Android Application. get() resolves the
 * Application provider first and then hands it to the module, repeating both steps on every call
 * because nothing is cached here.
 */
package de.minetor.hd.subscription;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.sso.SSOClient;

import javax.inject.Provider;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvideSsoClientFactory implements Factory<SSOClient> {
  public final WeltSubscriptionModule module;

  public final Provider<Application> applicationProvider;

  public WeltSubscriptionModule_ProvideSsoClientFactory(WeltSubscriptionModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SSOClient get() {
    // The Application is looked up only when a client is requested, not when the factory is
    // created.
    return provideSsoClient(module, applicationProvider.get());
  }

  public static WeltSubscriptionModule_ProvideSsoClientFactory create(WeltSubscriptionModule module,
      Provider<Application> applicationProvider) {
    return new WeltSubscriptionModule_ProvideSsoClientFactory(module, applicationProvider);
  }

  public static SSOClient provideSsoClient(WeltSubscriptionModule instance,
      Application application) {
    // A null client from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSsoClient(application));
  }
}
