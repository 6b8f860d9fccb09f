/*
 * Dagger member injector that fills the injected fields of a SplashActivity from eleven providers.
 * injectMembers first sets the eight fields inherited from BaseAbstractActionBarActivity through
 * that class's own injector. It then sets the three fields declared on SplashActivity through the
 * static inject methods below. Each provider's get() runs once per injectMembers call, so whether
 * instances are shared depends on how the providers are scoped. The constructor and create() only
 * store providers; nothing is resolved until injection.
 */
package de.minetor.hd.feature.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.GenericViewModelFactory;
import de.minetor.hd.UserSession;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.common.persistence.CleanSweep;
import de.minetor.hd.common.ui.BaseAbstractActionBarActivity_MembersInjector;
import de.minetor.hd.model.ArticleArchiveModelManager;
import de.minetor.hd.model.IssueModelManager;
import de.minetor.hd.model.ModelMediator;
import de.minetor.hd.model.PublicationModelManager;
import de.minetor.hd.model.RootModelManager;
import de.minetor.hd.model.SectionGroupModelManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // The eight providers from here through userSessionProvider serve fields inherited from the base
  // activity class.
  public final Provider<EventBusImpl> eventBusProvider;

  public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

  public final Provider<IssueModelManager> issueModelManagerProvider;

  public final Provider<PublicationModelManager> publicationModelManagerProvider;

  public final Provider<RootModelManager> rootModelManagerProvider;

  public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  public final Provider<NetworkStatus> networkStatusProvider;

  public final Provider<UserSession> userSessionProvider;

  // The last three providers serve fields declared on SplashActivity itself.
  public final Provider<ModelMediator> modelMediatorProvider;

  public final Provider<CleanSweep> cleanSweepProvider;

  // Typed to SplashViewModel, so the activity receives a factory for that view model only.
  public final Provider<GenericViewModelFactory<SplashViewModel>> viewModelFactoryProvider;

  // Stores the providers only; none is queried here.
  public SplashActivity_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<ModelMediator> modelMediatorProvider, Provider<CleanSweep> cleanSweepProvider,
      Provider<GenericViewModelFactory<SplashViewModel>> viewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
    this.issueModelManagerProvider = issueModelManagerProvider;
    this.publicationModelManagerProvider = publicationModelManagerProvider;
    this.rootModelManagerProvider = rootModelManagerProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
    this.modelMediatorProvider = modelMediatorProvider;
    this.cleanSweepProvider = cleanSweepProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry point that forwards to the constructor; all eleven parameter types are distinct,
  // so a swapped argument fails to compile.
  public static MembersInjector<SplashActivity> create(
      Provider<EventBusImpl> eventBusProvider,
      Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
      Provider<IssueModelManager> issueModelManagerProvider,
      Provider<PublicationModelManager> publicationModelManagerProvider,
      Provider<RootModelManager> rootModelManagerProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<ModelMediator> modelMediatorProvider, Provider<CleanSweep> cleanSweepProvider,
      Provider<GenericViewModelFactory<SplashViewModel>> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(eventBusProvider, articleArchiveModelManagerProvider, issueModelManagerProvider, publicationModelManagerProvider, rootModelManagerProvider, sectionGroupModelManagerProvider, networkStatusProvider, userSessionProvider, modelMediatorProvider, cleanSweepProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set first, through the base injector's static methods, and the
    // subclass fields below are set after them.
    BaseAbstractActionBarActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectIssueModelManager(instance, issueModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectPublicationModelManager(instance, publicationModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectRootModelManager(instance, rootModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    BaseAbstractActionBarActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // Subclass fields use this class's static methods, which assign the fields directly.
    injectModelMediator(instance, modelMediatorProvider.get());
    injectCleanSweep(instance, cleanSweepProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("de.minetor.hd.feature.splash.SplashActivity.modelMediator")
  public static void injectModelMediator(SplashActivity instance, ModelMediator modelMediator) {
    // Plain field assignment, so the field must be visible from this package and is set without
    // any setter.
    instance.modelMediator = modelMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.feature.splash.SplashActivity.cleanSweep")
  public static void injectCleanSweep(SplashActivity instance, CleanSweep cleanSweep) {
    instance.cleanSweep = cleanSweep;
  }

  @InjectedFieldSignature("de.minetor.hd.feature.splash.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance,
      GenericViewModelFactory<SplashViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
