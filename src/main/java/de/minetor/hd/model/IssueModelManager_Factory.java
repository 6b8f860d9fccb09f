/*
 * Builds IssueModelManager instances for Dagger. get calls the empty constructor, then sets the
 * inherited model cache and the issue content provider, resolving each provider in turn.
 */
package de.minetor.hd.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.backend.contentprovider.IssueContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueModelManager_Factory implements Factory<IssueModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<IssueContentProvider> issueContentProvider;

  public IssueModelManager_Factory(Provider<ModelCache> modelCacheProvider,
      Provider<IssueContentProvider> issueContentProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.issueContentProvider = issueContentProvider;
  }

  @Override
  public IssueModelManager get() {
    // Neither dependency has been handed over yet, so the constructor must not touch modelCache or
    // issueContentProvider.
    IssueModelManager instance = newInstance();
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    IssueModelManager_MembersInjector.injectIssueContentProvider(instance, issueContentProvider.get());
    return instance;
  }

  // Static entry point; the providers are stored here, not resolved.
  public static IssueModelManager_Factory create(Provider<ModelCache> modelCacheProvider,
      Provider<IssueContentProvider> issueContentProvider) {
    return new IssueModelManager_Factory(modelCacheProvider, issueContentProvider);
  }

  public static IssueModelManager newInstance() {
    return new IssueModelManager();
  }
}
