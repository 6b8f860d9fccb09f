/*
 * Fills the injected fields of a ModelMediator that already exists, using one Provider per field.
 * injectMembers resolves each provider once, in declaration order, and hands the value to a static
 * inject method. ModelMediator_Factory.get() uses those same public static methods, so both paths
 * write the fields through the same code. Each static method is a plain field assignment, which
 * works because the target fields in ModelMediator are package-private and this class is in the
 * same package. Nothing here calls ModelMediator.onStart, so the mediators list is still empty
 * after injection.
 */
package de.minetor.hd.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.common.events.EventBusImpl;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelMediator_MembersInjector implements MembersInjector<ModelMediator> {
  // These are the same twelve providers the factory holds; they stay unresolved until
  // injectMembers runs.
  private final Provider<EventBusImpl> eventBusProvider;

  private final Provider<ModelCache> modelCacheProvider;

  private final Provider<AppStartMediator> appStartMediatorProvider;

  private final Provider<TemplateMediator> templateMediatorProvider;

  private final Provider<LoadIssueMediator> loadIssueMediatorProvider;

  private final Provider<ReloadIssueMediator> reloadIssueMediatorProvider;

  private final Provider<RootMediator> rootMediatorProvider;

  private final Provider<SectionMediator> sectionMediatorProvider;

  private final Provider<SectionDownloadQueue> sectionDownloadQueueProvider;

  private final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers. Calling injectMembers again on the same instance asks every
  // provider again and overwrites each field.
  public ModelMediator_MembersInjector(Provider<EventBusImpl> eventBusProvider,
      Provider<ModelCache> modelCacheProvider, Provider<AppStartMediator> appStartMediatorProvider,
      Provider<TemplateMediator> templateMediatorProvider,
      Provider<LoadIssueMediator> loadIssueMediatorProvider,
      Provider<ReloadIssueMediator> reloadIssueMediatorProvider,
      Provider<RootMediator> rootMediatorProvider, Provider<SectionMediator> sectionMediatorProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.modelCacheProvider = modelCacheProvider;
    this.appStartMediatorProvider = appStartMediatorProvider;
    this.templateMediatorProvider = templateMediatorProvider;
    this.loadIssueMediatorProvider = loadIssueMediatorProvider;
    this.reloadIssueMediatorProvider = reloadIssueMediatorProvider;
    this.rootMediatorProvider = rootMediatorProvider;
    this.sectionMediatorProvider = sectionMediatorProvider;
    this.sectionDownloadQueueProvider = sectionDownloadQueueProvider;
    this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ModelMediator instance) {
    // The order matches the field declarations in ModelMediator. Because each step only assigns,
    // reordering would change only which provider runs first if one of them throws.
    injectEventBus(instance, eventBusProvider.get());
    injectModelCache(instance, modelCacheProvider.get());
    injectAppStartMediator(instance, appStartMediatorProvider.get());
    injectTemplateMediator(instance, templateMediatorProvider.get());
    injectLoadIssueMediator(instance, loadIssueMediatorProvider.get());
    injectReloadIssueMediator(instance, reloadIssueMediatorProvider.get());
    injectRootMediator(instance, rootMediatorProvider.get());
    injectSectionMediator(instance, sectionMediatorProvider.get());
    injectSectionDownloadQueue(instance, sectionDownloadQueueProvider.get());
    injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    // After this line all twelve fields are set, but ModelMediator's entry methods still throw
    // from ensureInitialized until onStart has added the six mediators.
    injectContext(instance, contextProvider.get());
  }

  // Returns a new injector on each call; the injector keeps no reference to any ModelMediator.
  public static MembersInjector<ModelMediator> create(Provider<EventBusImpl> eventBusProvider,
      Provider<ModelCache> modelCacheProvider, Provider<AppStartMediator> appStartMediatorProvider,
      Provider<TemplateMediator> templateMediatorProvider,
      Provider<LoadIssueMediator> loadIssueMediatorProvider,
      Provider<ReloadIssueMediator> reloadIssueMediatorProvider,
      Provider<RootMediator> rootMediatorProvider, Provider<SectionMediator> sectionMediatorProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {
    return new ModelMediator_MembersInjector(eventBusProvider, modelCacheProvider, appStartMediatorProvider, templateMediatorProvider, loadIssueMediatorProvider, reloadIssueMediatorProvider, rootMediatorProvider, sectionMediatorProvider, sectionDownloadQueueProvider, sectionGroupModelManagerProvider, userSessionProvider, contextProvider);
  }

  // The annotation names, as a fully qualified string, the field that the assignment below writes.
  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.appStartMediator")
  public static void injectAppStartMediator(ModelMediator instance,
      AppStartMediator appStartMediator) {
    // Stores whatever the provider returned; ModelMediator.reload calls isLoaded on this field
    // before anything else, without a null check.
    instance.appStartMediator = appStartMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.context")
  public static void injectContext(ModelMediator instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.eventBus")
  public static void injectEventBus(ModelMediator instance, EventBusImpl eventBus) {
    // ModelMediator.reload posts OnModelLoaded to this bus when the app start mediator is already
    // loaded.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.loadIssueMediator")
  public static void injectLoadIssueMediator(ModelMediator instance,
      LoadIssueMediator loadIssueMediator) {
    // This field and reloadIssueMediator both receive the drawer view and section group adapter in
    // ModelMediator.updateIssueMediatorViews.
    instance.loadIssueMediator = loadIssueMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.modelCache")
  public static void injectModelCache(ModelMediator instance, ModelCache modelCache) {
    instance.modelCache = modelCache;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.reloadIssueMediator")
  public static void injectReloadIssueMediator(ModelMediator instance,
      ReloadIssueMediator reloadIssueMediator) {
    instance.reloadIssueMediator = reloadIssueMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.rootMediator")
  public static void injectRootMediator(ModelMediator instance, RootMediator rootMediator) {
    // RootMediator serves both checkLatestIssue and getRootFromRemote, and onStart adds it to the
    // mediators list second.
    instance.rootMediator = rootMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.sectionDownloadQueue")
  public static void injectSectionDownloadQueue(ModelMediator instance,
      SectionDownloadQueue sectionDownloadQueue) {
    // ModelMediator.onStop clears this queue after every registered mediator has been stopped.
    instance.sectionDownloadQueue = sectionDownloadQueue;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.sectionGroupModelManager")
  public static void injectSectionGroupModelManager(ModelMediator instance,
      SectionGroupModelManager sectionGroupModelManager) {
    instance.sectionGroupModelManager = sectionGroupModelManager;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.sectionMediator")
  public static void injectSectionMediator(ModelMediator instance,
      SectionMediator sectionMediator) {
    // Section reloads go through this field, and reloadSections(SectionGroup) skips them while
    // templateMediator reports progress.
    instance.sectionMediator = sectionMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.templateMediator")
  public static void injectTemplateMediator(ModelMediator instance,
      TemplateMediator templateMediator) {
    // Besides template reloads, this mediator's isInProgress also decides whether
    // reloadSections(SectionGroup) runs.
    instance.templateMediator = templateMediator;
  }

  @InjectedFieldSignature("de.minetor.hd.model.ModelMediator.userSession")
  public static void injectUserSession(ModelMediator instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
