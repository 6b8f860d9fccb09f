/*
 * Dagger factory that builds SectionDownloadQueue from an OkHttpClient provider. get reads the
 * provider on every call and passes the client to newInstance, so each get returns a new queue;
 * create wraps a provider and newInstance builds a queue directly from a client.
 */
package de.minetor.hd.backend.contentprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionDownloadQueue_Factory implements Factory<SectionDownloadQueue> {
  public final Provider<OkHttpClient> clientProvider;

  public SectionDownloadQueue_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SectionDownloadQueue get() {
    return newInstance(clientProvider.get());
  }

  public static SectionDownloadQueue_Factory create(Provider<OkHttpClient> clientProvider) {
    return new SectionDownloadQueue_Factory(clientProvider);
  }

  public static SectionDownloadQueue newInstance(OkHttpClient client) {
    return new SectionDownloadQueue(client);
  }
}
