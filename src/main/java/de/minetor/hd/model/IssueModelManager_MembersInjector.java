/*
 * Sets the model cache and issue content provider on an IssueModelManager that already exists,
 * resolving each provider when injectMembers runs. Its static injectIssueContentProvider is the
 * same setter IssueModelManager_Factory uses after construction.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.backend.contentprovider.IssueContentProvider;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueModelManager_MembersInjector implements MembersInjector<IssueModelManager> {
  public final Provider<ModelCache> modelCacheProvider;

  public final Provider<IssueContentProvider> issueContentProvider;

  public IssueModelManager_MembersInjector(Provider<ModelCache> modelCacheProvider,
      Provider<IssueContentProvider> issueContentProvider) {
    this.modelCacheProvider = modelCacheProvider;
    this.issueContentProvider = issueContentProvider;
  }

  @Override
  public void injectMembers(IssueModelManager instance) {
    // The cache setter runs first, then the content provider setter. If the issue provider throws,
    // the cache setter has already run but issueContentProvider stays unset.
    AbstractModelManager_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    injectIssueContentProvider(instance, issueContentProvider.get());
  }

  public static MembersInjector<IssueModelManager> create(Provider<ModelCache> modelCacheProvider,
      Provider<IssueContentProvider> issueContentProvider) {
    return new IssueModelManager_MembersInjector(modelCacheProvider, issueContentProvider);
  }

  // Names the public issueContentProvider field that this setter assigns.
  @InjectedFieldSignature("de.minetor.hd.model.IssueModelManager.issueContentProvider")
  public static void injectIssueContentProvider(IssueModelManager instance,
      IssueContentProvider issueContentProvider) {
    instance.issueContentProvider = issueContentProvider;
  }
}
