/*
 * Dagger factory that builds a FileDownloadService from an OkHttpClient provider.
 */
package de.minetor.hd.backend.contentprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class FileDownloadService_Factory implements Factory<FileDownloadService> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public FileDownloadService_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Fetches a client from the provider and builds a new service on each call.
   */
  @Override
  public FileDownloadService get() {
    return newInstance(okHttpClientProvider.get());
  }

  /**
   * Static entry point that only wraps the client provider.
   */
  public static FileDownloadService_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new FileDownloadService_Factory(okHttpClientProvider);
  }

  /**
   * Proxies {@link FileDownloadService#FileDownloadService} constructor.
   */
  public static FileDownloadService newInstance(OkHttpClient okHttpClient) {
    // Passes the client straight to the service constructor.
    return new FileDownloadService(okHttpClient);
  }
}
