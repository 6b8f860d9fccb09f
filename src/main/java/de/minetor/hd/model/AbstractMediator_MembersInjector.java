/*
 * Fills the injected fields of an AbstractMediator from providers held since construction. create
 * is a static factory that only forwards to the constructor. injectMembers takes one instance from
 * each provider and hands it to a static setter that writes the public field directly. The setters
 * can also be called alone to set a single field. Each call to injectMembers queries every
 * provider again, so whether instances are shared depends on how each provider is scoped.
 */
package de.minetor.hd.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;

import javax.inject.Provider;

@DaggerGenerated
public final class AbstractMediator_MembersInjector implements MembersInjector<AbstractMediator> {
    /**
     * There is one provider for each injected field of AbstractMediator, eleven in all, declared
     * in the same order as those fields.
     */
    public final Provider<EventBusImpl> eventBusProvider;

    public final Provider<UserSession> userSessionProvider;

    public final Provider<ModelCache> modelCacheProvider;

    public final Provider<RootModelManager> rootModelManagerProvider;

    public final Provider<IssueModelManager> issueModelManagerProvider;

    public final Provider<SectionGroupModelManager> sectionGroupModelManagerProvider;

    public final Provider<SectionDownloadQueue> sectionDownloadQueueProvider;

    public final Provider<PublicationModelManager> publicationModelManagerProvider;

    public final Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider;

    public final Provider<LegalModelManager> legalModelManagerProvider;

    public final Provider<NetworkStatus> networkStatusProvider;

    /**
     * Only stores the providers without calling them; no dependency is created until injectMembers
     * runs.
     */
    public AbstractMediator_MembersInjector(Provider<EventBusImpl> eventBusProvider,
            Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
            Provider<RootModelManager> rootModelManagerProvider,
            Provider<IssueModelManager> issueModelManagerProvider,
            Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
            Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
            Provider<PublicationModelManager> publicationModelManagerProvider,
            Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
            Provider<LegalModelManager> legalModelManagerProvider,
            Provider<NetworkStatus> networkStatusProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userSessionProvider = userSessionProvider;
        this.modelCacheProvider = modelCacheProvider;
        this.rootModelManagerProvider = rootModelManagerProvider;
        this.issueModelManagerProvider = issueModelManagerProvider;
        this.sectionGroupModelManagerProvider = sectionGroupModelManagerProvider;
        this.sectionDownloadQueueProvider = sectionDownloadQueueProvider;
        this.publicationModelManagerProvider = publicationModelManagerProvider;
        this.articleArchiveModelManagerProvider = articleArchiveModelManagerProvider;
        this.legalModelManagerProvider = legalModelManagerProvider;
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public void injectMembers(AbstractMediator instance) {
        // Each provider is queried once per call, in field declaration order, and the result is
        // written straight into the instance. payload, inProgress and subscription are not
        // injected and stay as they were.
        injectEventBus(instance, eventBusProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectModelCache(instance, modelCacheProvider.get());
        injectRootModelManager(instance, rootModelManagerProvider.get());
        injectIssueModelManager(instance, issueModelManagerProvider.get());
        injectSectionGroupModelManager(instance, sectionGroupModelManagerProvider.get());
        injectSectionDownloadQueue(instance, sectionDownloadQueueProvider.get());
        injectPublicationModelManager(instance, publicationModelManagerProvider.get());
        injectArticleArchiveModelManager(instance, articleArchiveModelManagerProvider.get());
        injectLegalModelManager(instance, legalModelManagerProvider.get());
        injectNetworkStatus(instance, networkStatusProvider.get());
    }

    /**
     * Passes its eleven providers unchanged to the constructor, so the argument order must match
     * the constructor's.
     */
    public static MembersInjector<AbstractMediator> create(
            Provider<EventBusImpl> eventBusProvider,
            Provider<UserSession> userSessionProvider, Provider<ModelCache> modelCacheProvider,
            Provider<RootModelManager> rootModelManagerProvider,
            Provider<IssueModelManager> issueModelManagerProvider,
            Provider<SectionGroupModelManager> sectionGroupModelManagerProvider,
            Provider<SectionDownloadQueue> sectionDownloadQueueProvider,
            Provider<PublicationModelManager> publicationModelManagerProvider,
            Provider<ArticleArchiveModelManager> articleArchiveModelManagerProvider,
            Provider<LegalModelManager> legalModelManagerProvider,
            Provider<NetworkStatus> networkStatusProvider) {
        return new AbstractMediator_MembersInjector(eventBusProvider,
                userSessionProvider, modelCacheProvider, rootModelManagerProvider,
                issueModelManagerProvider, sectionGroupModelManagerProvider,
                sectionDownloadQueueProvider, publicationModelManagerProvider,
                articleArchiveModelManagerProvider, legalModelManagerProvider,
                networkStatusProvider);
    }

    /**
     * The annotation names the target field by its full path. The setter assigns it directly,
     * which works because the field is public. The setters follow field names alphabetically,
     * unlike injectMembers, which follows declaration order.
     */
    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.articleArchiveModelManager")
    public static void injectArticleArchiveModelManager(AbstractMediator instance,
            ArticleArchiveModelManager articleArchiveModelManager) {
        instance.articleArchiveModelManager = articleArchiveModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.eventBus")
    public static void injectEventBus(AbstractMediator instance, EventBusImpl eventBus) {
        instance.eventBus = eventBus;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.issueModelManager")
    public static void injectIssueModelManager(AbstractMediator instance,
            IssueModelManager issueModelManager) {
        instance.issueModelManager = issueModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.legalModelManager")
    public static void injectLegalModelManager(AbstractMediator instance,
            LegalModelManager legalModelManager) {
        instance.legalModelManager = legalModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.modelCache")
    public static void injectModelCache(AbstractMediator instance, ModelCache modelCache) {
        instance.modelCache = modelCache;
    }

    /**
     * In the shown AbstractMediator code, this value is read only to decide whether a stored issue
     * is reset while online.
     */
    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.networkStatus")
    public static void injectNetworkStatus(AbstractMediator instance, NetworkStatus networkStatus) {
        instance.networkStatus = networkStatus;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.publicationModelManager")
    public static void injectPublicationModelManager(AbstractMediator instance,
            PublicationModelManager publicationModelManager) {
        instance.publicationModelManager = publicationModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.rootModelManager")
    public static void injectRootModelManager(AbstractMediator instance,
            RootModelManager rootModelManager) {
        instance.rootModelManager = rootModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.sectionDownloadQueue")
    public static void injectSectionDownloadQueue(AbstractMediator instance,
            SectionDownloadQueue sectionDownloadQueue) {
        // The queue set here is the one AppStartMediator clears at the start of each load.
        instance.sectionDownloadQueue = sectionDownloadQueue;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.sectionGroupModelManager")
    public static void injectSectionGroupModelManager(AbstractMediator instance,
            SectionGroupModelManager sectionGroupModelManager) {
        instance.sectionGroupModelManager = sectionGroupModelManager;
    }

    @InjectedFieldSignature("de.minetor.hd.model.AbstractMediator.userSession")
    public static void injectUserSession(AbstractMediator instance, UserSession userSession) {
        instance.userSession = userSession;
    }
}
