/*
 * Builds NetworkStatusBaseImpl objects for Dagger in two steps: constructor injection with one
 * Context, then field injection of the public context field with a second Context provider.
 */
package de.minetor.hd.common.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStatusBaseImpl_Factory implements Factory<NetworkStatusBaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Context> injectedContextProvider;

  public NetworkStatusBaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Context> injectedContextProvider) {
    this.contextProvider = contextProvider;
    this.injectedContextProvider = injectedContextProvider;
  }

  @Override
  public NetworkStatusBaseImpl get() {
    // The constructor sets context first, then injectContext overwrites it, so the field ends up
    // holding the value from injectedContextProvider; when both providers return the same Context
    // the overwrite changes nothing.
    NetworkStatusBaseImpl instance = newInstance(contextProvider.get());
    NetworkStatusBaseImpl_MembersInjector.injectContext(instance, injectedContextProvider.get());
    return instance;
  }

  public static NetworkStatusBaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Context> injectedContextProvider) {
    return new NetworkStatusBaseImpl_Factory(contextProvider, injectedContextProvider);
  }

  // Runs only the constructor step, so an instance built this way keeps the constructor's Context
  // and skips field injection.
  public static NetworkStatusBaseImpl newInstance(Context context) {
    return new NetworkStatusBaseImpl(context);
  }
}
