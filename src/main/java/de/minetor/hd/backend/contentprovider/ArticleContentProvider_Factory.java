/*
 * Dagger factory that creates an ArticleContentProvider with its no-argument constructor and then
 * fills its context and gson fields.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleContentProvider_Factory implements Factory<ArticleContentProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public ArticleContentProvider_Factory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleContentProvider get() {
    // Both fields stay null until the two inject calls below run; each get yields a new instance
    // with fresh provider values.
    ArticleContentProvider instance = newInstance();
    ArticleContentProvider_MembersInjector.injectContext(instance, contextProvider.get());
    ArticleContentProvider_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static ArticleContentProvider_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ArticleContentProvider_Factory(contextProvider, gsonProvider);
  }

  /**
   * Proxies {@link ArticleContentProvider#ArticleContentProvider} constructor.
   */
  public static ArticleContentProvider newInstance() {
    // Builds the provider with no fields set.
    return new ArticleContentProvider();
  }
}
