/*
 * Sets the injected context field on an existing ArticleAssetContentProvider, either from the
 * stored provider or from a value passed in directly.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleAssetContentProvider_MembersInjector implements MembersInjector<ArticleAssetContentProvider> {
  public final Provider<Context> contextProvider;

  public ArticleAssetContentProvider_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ArticleAssetContentProvider> create(Provider<Context> contextProvider) {
    return new ArticleAssetContentProvider_MembersInjector(contextProvider);
  }

  /**
   * Pulls a context from the provider on each call and writes it into the public field.
   */
  @Override
  public void injectMembers(ArticleAssetContentProvider instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static form used by the factory, which passes in its own context value.
   */
  @InjectedFieldSignature("de.minetor.hd.backend.contentprovider.ArticleAssetContentProvider.context")
  public static void injectContext(ArticleAssetContentProvider instance, Context context) {
    instance.context = context;
  }
}
