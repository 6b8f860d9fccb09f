/*
 * Fills the @Inject field context of an existing NetworkStatusBaseImpl from a Context provider,
 * either through injectMembers or through the static injectContext that the factory calls.
 */
package de.minetor.hd.common.network;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStatusBaseImpl_MembersInjector implements MembersInjector<NetworkStatusBaseImpl> {
  public final Provider<Context> contextProvider;

  public NetworkStatusBaseImpl_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NetworkStatusBaseImpl> create(Provider<Context> contextProvider) {
    return new NetworkStatusBaseImpl_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NetworkStatusBaseImpl instance) {
    // Each call fetches a value from the provider and replaces whatever context the instance held,
    // including the one set by its constructor.
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.common.network.NetworkStatusBaseImpl.context")
  public static void injectContext(NetworkStatusBaseImpl instance, Context context) {
    // Direct assignment works because the field is public; the annotation records which field this
    // method writes.
    instance.context = context;
  }
}
