/*
 * Dagger factory that builds an ArticleAssetContentProvider from its download service and then
 * sets its context field.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleAssetContentProvider_Factory
    implements Factory<ArticleAssetContentProvider> {
  public final Provider<FileDownloadService> fileDownloadServiceProvider;

  public final Provider<Context> contextProvider;

  public ArticleAssetContentProvider_Factory(
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<Context> contextProvider) {
    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleAssetContentProvider get() {
    // Construction and field injection are separate steps, so the instance has a null context
    // until injectContext runs. Each call pulls fresh values from both providers and builds a new
    // instance.
    ArticleAssetContentProvider instance =
        newInstance(fileDownloadServiceProvider.get());
    ArticleAssetContentProvider_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static ArticleAssetContentProvider_Factory create(Provider<FileDownloadService> fileDownloadServiceProvider, Provider<Context> contextProvider) {
    return new ArticleAssetContentProvider_Factory(fileDownloadServiceProvider, contextProvider);
  }

  /**
   * Proxies {@link ArticleAssetContentProvider#ArticleAssetContentProvider} constructor.
   */
  public static ArticleAssetContentProvider newInstance(
      FileDownloadService spiceService) {
    // Builds the provider without its context; callers must inject the context afterwards.
    return new ArticleAssetContentProvider(spiceService);
  }
}
