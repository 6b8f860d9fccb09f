/*
 * Builds ModelMediator objects for Dagger. It holds one Provider per injected field, and each
 * get() call creates a bare instance with the no-argument constructor and then writes all twelve
 * fields through the static setters of ModelMediator_MembersInjector. The factory keeps no
 * instance of its own, so every get() returns a new object, and any single shared ModelMediator
 * comes from how the surrounding component wraps this factory. Because the fields are filled only
 * after construction, ModelMediator's constructor sees them all as null.
 */
package de.minetor.hd.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.common.events.EventBusImpl;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelMediator_Factory implements Factory<ModelMediator> {
  // Providers are stored unresolved, so no dependency is fetched until get() runs; each get() then
  // asks each provider once.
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

  // Parameters follow the order of the injected fields as declared in ModelMediator, and create()
  // passes them through in the same order.
  public ModelMediator_Factory(Provider<EventBusImpl> eventBusProvider,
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
  public ModelMediator get() {
    // At this point every injected field is still null and the mediators list is empty.
    // ModelMediator.ensureInitialized checks only that list, which onStart fills later, so
    // injection alone does not make the entry methods usable.
    ModelMediator instance = newInstance();
    // Each line calls its provider once and assigns the result straight to the package-private
    // field. If a provider throws, the instance is left partly filled and get() propagates the
    // exception instead of returning it.
    ModelMediator_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ModelMediator_MembersInjector.injectModelCache(instance, modelCacheProvider.get());
    ModelMediator_MembersInjector.injectAppStartMediator(instance, appStartMediatorProvider.get());
    ModelMediator_MembersInjector.injectTemplateMediator(instance, templateMediatorProvider.get());
    ModelMediator_MembersInjector.injectLoadIssueMediator(instance, loadIssueMediatorProvider.get());
    ModelMediator_MembersInjector.injectReloadIssueMediator(instance, reloadIssueMediatorProvider.get());
    ModelMediator_MembersInjector.injectRootMediator(instance, rootMediatorProvider.get());
    ModelMediator_MembersInjector.injectSectionMediator(instance, sectionMediatorProvider.get());
    ModelMediator_MembersInjector.injectSectionDownloadQueue(instance, sectionDownloadQueueProvider.get());
    ModelMediator_MembersInjector.injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
    ModelMediator_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // Context comes last, but each step is only an assignment and none reads another field, so
    // this order does not change the result.
    ModelMediator_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  // Static entry point that only wraps the twelve providers; no provider is called here.
  public static ModelMediator_Factory create(Provider<EventBusImpl> eventBusProvider,
      Provider<ModelCache> modelCacheProvider, Provider<AppStartMediator> appStartMediatorProvider,
      Provider<TemplateMediator> templateMediatorProvider,
      Provider<LoadIssueMediator> loadIssueMediatorProvider,
      Provider<ReloadIssueMediator> reloadIssueMediatorProvider,
      Provider<RootMediator> rootMediatorProvider, Provider<SectionMediator> sectionMediatorProvider,
      Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
      Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<Context> contextProvider) {
    return new ModelMediator_Factory(eventBusProvider, modelCacheProvider, appStartMediatorProvider, templateMediatorProvider, loadIssueMediatorProvider, reloadIssueMediatorProvider, rootMediatorProvider, sectionMediatorProvider, sectionDownloadQueueProvider, sectionGroupModelManagerProvider, userSessionProvider, contextProvider);
  }

  // Returns a ModelMediator with no fields set; it needs injectMembers or the static inject
  // methods before any entry method is called.
  public static ModelMediator newInstance() {
    return new ModelMediator();
  }
}
