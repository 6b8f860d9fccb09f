/*
 * Dagger members injector that writes a Context from its provider into the public context field of
 * LegalContentProvider. injectMembers reads the provider on each call, while the static
 * injectContext lets the factory set the field from a value it already holds.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalContentProvider_MembersInjector
    implements MembersInjector<LegalContentProvider> {

  public final Provider<Context> contextProvider;

  public LegalContentProvider_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LegalContentProvider> create(Provider<Context> contextProvider) {
    return new LegalContentProvider_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LegalContentProvider instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("de.minetor.hd.backend.contentprovider.LegalContentProvider.context")
  public static void injectContext(LegalContentProvider instance, Context context) {
    instance.context = context;
  }
}
