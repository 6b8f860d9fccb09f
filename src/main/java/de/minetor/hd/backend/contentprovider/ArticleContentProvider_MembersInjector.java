/*
 * Writes the injected context and Gson fields into an existing ArticleContentProvider, either from
 * stored providers or from values passed to the static methods.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleContentProvider_MembersInjector implements MembersInjector<ArticleContentProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public ArticleContentProvider_MembersInjector(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ArticleContentProvider> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ArticleContentProvider_MembersInjector(contextProvider, gsonProvider);
  }

  /**
   * Fills both fields, context first, pulling a fresh value from each provider on every call.
   */
  @Override
  public void injectMembers(ArticleContentProvider instance) {
    injectContext(instance, contextProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static setter the factory calls with its own context value.
   */
  @InjectedFieldSignature("de.minetor.hd.backend.contentprovider.ArticleContentProvider.context")
  public static void injectContext(ArticleContentProvider instance, Context context) {
    instance.context = context;
  }

  /**
   * Static setter for the Gson field, also called directly by the factory.
   */
  @InjectedFieldSignature("de.minetor.hd.backend.contentprovider.ArticleContentProvider.gson")
  public static void injectGson(ArticleContentProvider instance, Gson gson) {
    instance.gson = gson;
  }
}
