/*
 * Dagger members injector that writes a Context into the public context field of
 * PublicationContentProvider. injectMembers reads the provider each time it is called, and the
 * static injectContext is what the factory uses right after construction.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PublicationContentProvider_MembersInjector
    implements MembersInjector<PublicationContentProvider> {

  public final Provider<Context> contextProvider;

  public PublicationContentProvider_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PublicationContentProvider> create(
      Provider<Context> contextProvider) {

    return new PublicationContentProvider_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PublicationContentProvider instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.backend.contentprovider.PublicationContentProvider.context")
  public static void injectContext(PublicationContentProvider instance, Context context) {
    instance.context = context;
  }
}
