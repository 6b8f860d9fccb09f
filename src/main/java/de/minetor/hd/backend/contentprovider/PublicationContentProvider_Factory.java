/*
 * Dagger factory that creates a PublicationContentProvider by constructor injection of the
 * FileDownloadService and then sets its Context field through the members injector. Each get()
 * call builds a fresh instance and reads both providers again.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PublicationContentProvider_Factory
    implements Factory<PublicationContentProvider> {
  public final Provider<FileDownloadService> fileDownloadServiceProvider;

  public final Provider<Context> contextProvider;

  public PublicationContentProvider_Factory(
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<Context> contextProvider) {

    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PublicationContentProvider get() {
    // The context field is only written after construction, so the provider cannot use the Context
    // inside its constructor.
    PublicationContentProvider instance = newInstance(fileDownloadServiceProvider.get());
    PublicationContentProvider_MembersInjector.injectContext(instance, contextProvider.get());

    return instance;
  }

  public static PublicationContentProvider_Factory create(
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<Context> contextProvider) {

    return new PublicationContentProvider_Factory(fileDownloadServiceProvider, contextProvider);
  }

  /**
   * Performs construction only, so the returned instance has a null context until injectContext
   * runs.
   */
  public static PublicationContentProvider newInstance(FileDownloadService fileDownloadService) {
    return new PublicationContentProvider(fileDownloadService);
  }
}
