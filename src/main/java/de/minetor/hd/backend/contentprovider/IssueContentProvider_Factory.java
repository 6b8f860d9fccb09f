/*
 * Dagger factory that builds an IssueContentProvider from an IssueModelLoader provider.
 */
package de.minetor.hd.backend.contentprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IssueContentProvider_Factory
    implements Factory<IssueContentProvider> {
  public final Provider<IssueModelLoader> modelLoaderProvider;

  public IssueContentProvider_Factory(Provider<IssueModelLoader> IssueModelLoaderProvider) {
    this.modelLoaderProvider = IssueModelLoaderProvider;
  }

  /**
   * Fetches a loader and builds a new content provider on each call.
   */
  @Override
  public IssueContentProvider get() {
    return newInstance(modelLoaderProvider.get());
  }

  /**
   * Static entry point that only wraps the loader provider.
   */
  public static IssueContentProvider_Factory create(Provider<IssueModelLoader> IssueModelLoaderProvider) {
    return new IssueContentProvider_Factory(IssueModelLoaderProvider);
  }

  /**
   * Proxies {@link IssueContentProvider#IssueContentProvider} constructor.
   */
  public static IssueContentProvider newInstance(IssueModelLoader loader) {
    // Passes the loader straight to the constructor.
    return new IssueContentProvider(loader);
  }
}
