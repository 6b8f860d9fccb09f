/*
 * Builds a SubscriptionChecker from four inputs: the subscription service, network status, root
 * model manager and issue model manager. The factory stores a provider for each input and resolves
 * all four on every get() before passing them to the module. Nothing is cached, so two get() calls
 * ask the module twice. The service input has the same type that the subscription-service factory
 * in this package produces.
 */
package de.minetor.hd.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.RootModelManager;

import javax.inject.Provider;

@DaggerGenerated
public final class WeltSubscriptionModule_ProvideSubscriptionCheckerFactory implements Factory<SubscriptionChecker> {
  public final WeltSubscriptionModule module;

  /**
   * Taken as a provider rather than an instance, so the service is resolved only when a checker is
   * actually requested.
   */
  public final Provider<WeltSubscriptionService> weltSubscriptionServiceProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public WeltSubscriptionModule_ProvideSubscriptionCheckerFactory(WeltSubscriptionModule module,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider) {
    this.module = module;
    this.weltSubscriptionServiceProvider = weltSubscriptionServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
  }

  @Override
  public SubscriptionChecker get() {
    // Java evaluates the arguments left to right, so the service is resolved first and the issue
    // model manager last. If any provider throws, the later ones are never called and the module
    // is not invoked.
    return provideSubscriptionChecker(module, weltSubscriptionServiceProvider.get(), networkStatusProvider.get(), rootModelManagerProvider.get(), issueModelManagerProvider.get());
  }

  public static WeltSubscriptionModule_ProvideSubscriptionCheckerFactory create(
      WeltSubscriptionModule module,
      Provider<WeltSubscriptionService> weltSubscriptionServiceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider) {
    return new WeltSubscriptionModule_ProvideSubscriptionCheckerFactory(module, weltSubscriptionServiceProvider, networkStatusProvider, rootModelManagerProvider, issueModelManagerProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; it calls the module directly
   * and rejects a null checker with a NullPointerException.
   */
  public static SubscriptionChecker provideSubscriptionChecker(WeltSubscriptionModule instance,
      WeltSubscriptionService weltSubscriptionService, NetworkStatus networkStatus,
      RootModelManager rootModelManager, IssueModelManager issueModelManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionChecker(weltSubscriptionService, networkStatus, rootModelManager, issueModelManager));
  }
}
