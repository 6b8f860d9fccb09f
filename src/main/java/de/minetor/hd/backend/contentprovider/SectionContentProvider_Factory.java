/*
 * Dagger factory that creates SectionContentProvider through constructor injection of a Context
 * and a SectionDownloadQueue. get() reads both providers and builds a new instance on each call.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SectionContentProvider_Factory implements Factory<SectionContentProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<SectionDownloadQueue> downloadQueueProvider;

  public SectionContentProvider_Factory(
      Provider<Context> contextProvider, Provider<SectionDownloadQueue> downloadQueueProvider) {

    this.contextProvider = contextProvider;
    this.downloadQueueProvider = downloadQueueProvider;
  }

  @Override
  public SectionContentProvider get() {
    return newInstance(contextProvider.get(), downloadQueueProvider.get());
  }

  public static SectionContentProvider_Factory create(
      Provider<Context> contextProvider, Provider<SectionDownloadQueue> downloadQueueProvider) {

    return new SectionContentProvider_Factory(contextProvider, downloadQueueProvider);
  }

  /**
   * The arguments are passed in constructor order, Context first and download queue second.
   */
  public static SectionContentProvider newInstance(
      Context context, SectionDownloadQueue downloadQueue) {

    return new SectionContentProvider(context, downloadQueue);
  }
}
