/*
 * Fills the eight injectable fields of BaseAbstractActionBarActivity from javax.inject Providers.
 * The constructor, or the static create factory, stores one Provider per field. injectMembers then
 * calls get() on each one and writes the results into the instance's public fields through the
 * static inject… methods, each of which assigns exactly one field. Those static methods can also
 * be called singly to set one dependency. Whether get() hands out a shared or a fresh object
 * depends on how each provider is bound, not on this class.
 */
package de.minetor.hd.common.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.SectionGroupModelManager;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseAbstractActionBarActivity_MembersInjector
    implements MembersInjector<BaseAbstractActionBarActivity> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   */
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * Callers pass providers positionally in this order, which differs from the activity's field
   * order: rootModelManager comes fifth here.
   */
  public BaseAbstractActionBarActivity_MembersInjector(
      Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
    this.publicationModelManagerProvider = publicationModelManagerProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Calls each provider's get() once, in the order below; the instance must be non-null, since
   * every inject method assigns a field on it.
   */
  @Override
  public void injectMembers(BaseAbstractActionBarActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    injectIssueModelManager(instance, issueModelManagerProvider.get());
    injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    injectRootModelManager(instance, rootModelManagerProvider.get());
    injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same positional parameter order.
   */
  public static MembersInjector<BaseAbstractActionBarActivity> create(
      Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider) {
    return new BaseAbstractActionBarActivity_MembersInjector(eventBusProvider, articleArchiveModelManagerProvider, issueModelManagerProvider, publicationModelManagerProvider, rootModelManagerProvider, sectionGroupModelManagerProvider, networkStatusProvider, userSessionProvider);
  }

  /**
   * The annotation names the fully qualified field this method writes; the direct assignment only
   * compiles while that field stays visible to this package.
   */
  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.articleArchiveModelManager")
  public static void injectArticleArchiveModelManager(BaseAbstractActionBarActivity instance,
      ArticleArchiveModelManager articleArchiveModelManager) {
    instance.articleArchiveModelManager = articleArchiveModelManager;
  }

  /**
   * Writes eventBus, which onStart and onStop dereference, so it has to be set before the activity
   * starts.
   */
  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.eventBus")
  public static void injectEventBus(BaseAbstractActionBarActivity instance, EventBusImpl eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.issueModelManager")
  public static void injectIssueModelManager(BaseAbstractActionBarActivity instance,
      IssueModelManager issueModelManager) {
    instance.issueModelManager = issueModelManager;
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.networkStatus")
  public static void injectNetworkStatus(BaseAbstractActionBarActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.publicationModelManager")
  public static void injectPublicationModelManager(BaseAbstractActionBarActivity instance,
      PublicationModelManager publicationModelManager) {
    instance.publicationModelManager = publicationModelManager;
  }

  /**
   * Writes rootModelManager, the fifth value pulled in injectMembers.
   */
  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.rootModelManager")
  public static void injectRootModelManager(BaseAbstractActionBarActivity instance,
      RootModelManager rootModelManager) {
    instance.rootModelManager = rootModelManager;
  }

  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.sectionGroupModelManager")
  public static void injectSectionGroupModelManager(BaseAbstractActionBarActivity instance,
      SectionGroupModelManager sectionGroupModelManager) {
    instance.sectionGroupModelManager = sectionGroupModelManager;
  }

  /**
   * Writes userSession, which checkIfNewVersionIsAvailable reads for the skipped version.
   */
  @InjectedFieldSignature("de.minetor.hd.common.ui.BaseAbstractActionBarActivity.userSession")
  public static void injectUserSession(BaseAbstractActionBarActivity instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
