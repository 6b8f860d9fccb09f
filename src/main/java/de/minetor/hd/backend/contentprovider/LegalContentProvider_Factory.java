/*
 * Dagger factory that builds a LegalContentProvider in two steps: the constructor receives the
 * FileDownloadService, then the members injector writes the Context into the public field. Each
 * get() call creates a new instance and reads both providers again, and the factory keeps no
 * instance of its own.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalContentProvider_Factory implements Factory<LegalContentProvider> {
  public final Provider<FileDownloadService> fileDownloadServiceProvider;

  public final Provider<Context> contextProvider;

  public LegalContentProvider_Factory(
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<Context> contextProvider) {

    this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegalContentProvider get() {
    // Order matters here: the object must exist before its context field can be set, so context is
    // still unset while the constructor runs.
    LegalContentProvider instance = newInstance(fileDownloadServiceProvider.get());
    LegalContentProvider_MembersInjector.injectContext(instance, contextProvider.get());

    return instance;
  }

  public static LegalContentProvider_Factory create(
      Provider<FileDownloadService> fileDownloadServiceProvider,
      Provider<Context> contextProvider) {

    return new LegalContentProvider_Factory(fileDownloadServiceProvider, contextProvider);
  }

  /**
   * Performs construction only, so an instance obtained here directly has a null context until
   * injectContext is called.
   */
  public static LegalContentProvider newInstance(FileDownloadService fileDownloadService) {
    return new LegalContentProvider(fileDownloadService);
  }
}
