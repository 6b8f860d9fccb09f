/*
 * Supplies NetworkStatus objects through Dagger's Factory interface by calling the NetworkModule's
 * provider method and refusing a null result.
 */
package de.minetor.hd.common.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkStatusFactory implements Factory<NetworkStatus> {
  public final NetworkModule module;

  public NetworkModule_ProvideNetworkStatusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkStatus get() {
    return provideNetworkStatus(module);
  }

  public static NetworkModule_ProvideNetworkStatusFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkStatusFactory(module);
  }

  // checkNotNullFromProvides throws if the module returns null, so no null NetworkStatus is handed
  // out; since the module method constructs a new NetworkStatusBaseImpl, every call here yields a
  // fresh instance.
  public static NetworkStatus provideNetworkStatus(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatus());
  }
}
