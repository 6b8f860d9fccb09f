package de.minetor.hd.model;

import android.content.Context;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.events.ModelEvents;
import de.minetor.hd.feature.drawer.DrawerView;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;

/**
 * Mediator that manages all other mediators
 */
@Singleton
public final class ModelMediator implements MediatorLifecycle {
    private static final Logger log = LoggerFactory.getLogger(ModelMediator.class);
    @Inject
    EventBusImpl eventBus;

    @Inject
    ModelCache modelCache;

    @Inject
    AppStartMediator appStartMediator;

    @Inject
    TemplateMediator templateMediator;

    @Inject
    LoadIssueMediator loadIssueMediator;

    @Inject
    ReloadIssueMediator reloadIssueMediator;

    @Inject
    RootMediator rootMediator;

    @Inject
    SectionMediator sectionMediator;

    @Inject
    SectionDownloadQueue sectionDownloadQueue;

    @Inject
    SectionGroupModelManager sectionGroupModelManager;

    @Inject
    UserSession userSession;

    @Inject
    Context context;

    /**
     * Filled only by onStart and emptied by onStop, so this list doubles as the initialized flag
     * checked by ensureInitialized. The capacity of 6 matches the six mediators added in onStart.
     */
    private ArrayList<PayloadMediator> mediators = new ArrayList<>(6);

    /**
     * Kept so that both issue mediators can get the current pair again whenever either one
     * changes. Both are cleared in onStop.
     */
    private DrawerView drawerView;
    private SectionGroupPagerAdapter sectionGroupAdapter;

    @Inject
    public ModelMediator() {
    }

    /**
     * This method only performs a check to see if this has been initialized. A runtime exception is thrown if this has
     * not been initialized. This is especially called in singular entry mediator methods.
     */
    private void ensureInitialized() {
        // Emptiness is the only sign of initialization, so a guarded entry point called before
        // onStart or after onStop throws.
        if (mediators.isEmpty()) {
            throw new RuntimeException("ModelMediator is not initialized");
        }
    }

    /**
     * Both issue mediators always get the current pair. This includes null for whichever of the
     * two has not been set yet.
     */
    private void updateIssueMediatorViews() {
        loadIssueMediator.setSectionGroupAdapter(sectionGroupAdapter);
        loadIssueMediator.setDrawerView(drawerView);
        reloadIssueMediator.setSectionGroupAdapter(sectionGroupAdapter);
        reloadIssueMediator.setDrawerView(drawerView);
    }

    /**
     * Initiates a check for the latest available issue.
     */
    public void checkLatestIssue() {
        ensureInitialized();
        // The latest-issue payload is set before the check starts, so the root mediator carries it
        // for this run.
        rootMediator.set(MediatorPayload.buildLatestIssuePayload());
        rootMediator.checkLatestIssue();
    }

    /**
     * Initiates a load of the root from remote.
     */
    public Subscription getRootFromRemote() {
        return getRootFromRemote(false);
    }

    /**
     * Initiates a load of the root from remote through the root mediator.
     */
    public Subscription getRootFromRemote(boolean delayRemoteAndForce) {
        ensureInitialized();
        rootMediator.set(MediatorPayload.buildGetRootFromRemotePayload());
        return rootMediator.getRootFromRemote(delayRemoteAndForce);
    }

    /**
     * Initiates the model loading routine for an application start with the given payload.
     */
    public void load(MediatorPayload payload) {
        ensureInitialized();
        appStartMediator.set(payload);
        appStartMediator.initialize();
    }

    /**
     * Posts the already loaded model, or otherwise initiates the model loading routine for an application start.
     */
    public void reload(MediatorPayload payload) {
        // A model that is already loaded is posted again instead of being reloaded. This branch
        // does not require onStart to have run.
        if (appStartMediator.isLoaded()) {
            eventBus.post(new ModelEvents.OnModelLoaded(appStartMediator.get()));
        } else {
            ensureInitialized();
            appStartMediator.set(payload);
            appStartMediator.initialize();
        }
    }

    /**
     * Unpacks a RELOAD_CURRENT_ISSUE payload into root, publication and issue info. Initialization
     * is checked first, so an uninitialized mediator throws even for a null payload. A null
     * payload or a payload of any other type is logged and ignored.
     */
    public void reloadCurrentIssue(MediatorPayload payload) {
        ensureInitialized();
        if (payload == null) {
            log.error("Missing mediator payload");
            return;
        }
        if (payload.getType() != MediatorPayload.Type.RELOAD_CURRENT_ISSUE) {
            log.error("Wrong payload");
            return;
        }
        reloadCurrentIssue(payload.getRootStep().get(), payload.getPublicationStep().get(), payload.getIssueStep().getIssueInfo());
    }

    /**
     * Unpacks a LOAD_ISSUE payload in the same way; a null payload or another type is logged and
     * ignored. Initialization is only checked by the overload it delegates to, so a rejected
     * payload returns quietly even before onStart.
     */
    public void loadIssue(MediatorPayload payload) {
        if (payload == null) {
            log.error("Missing mediator payload");
            return;
        }
        if (payload.getType() != MediatorPayload.Type.LOAD_ISSUE) {
            log.error("Wrong payload");
            return;
        }
        loadIssue(payload.getRootStep().get(), payload.getPublicationStep().get(), payload.getIssueStep().getIssueInfo());
    }

    /**
     * Initiates the reloading of the templates.
     */
    public void reloadsTemplate() {
        ensureInitialized();
        // The running template update is unsubscribed before the fresh payload is set and the
        // update restarts.
        templateMediator.unSubscribe();
        templateMediator.set(MediatorPayload.buildTemplatePayload());
        templateMediator.update();
    }

    /**
     * Initiates the reloading of the section stream of provided section.
     *
     * @param sections The section(s) for reloading the stream.
     */
    @SuppressWarnings("unchecked")
    public void reloadSections(Section... sections) {
        ensureInitialized();
        sectionMediator.unSubscribe();
        sectionMediator.set(MediatorPayload.buildSectionPayload());
        sectionMediator.reload(sections);
    }

    /**
     * Initiates the reloading of the section stream of provided section group.
     *
     * @param sectionGroup The section group for reloading the stream.
     */
    public void reloadSections(SectionGroup sectionGroup) {
        ensureInitialized();
        if (sectionGroup == null) {
            log.error("Missing section group");
            return;
        }
        // While templates are updating, the reload is dropped rather than queued, so the caller
        // has to ask again later.
        if (templateMediator.isInProgress()) {
            log.debug("Template updating is still in progress");
            return;
        }
        sectionMediator.unSubscribe();
        sectionMediator.set(MediatorPayload.buildSectionPayload());
        // The array is sized to the list so toArray fills it in place; a group of 3 sections gives
        // a 3-element array.
        Section[] sections = new Section[sectionGroup.getSections().size()];
        sectionGroup.getSections().toArray(sections);
        sectionMediator.reload(sections);
    }

    /**
     * Initiates a full issue load.
     *
     * @param root            The root that should be provided for the content provider.
     * @param publication     The publication that should be provided for the content provider.
     * @param remoteIssueInfo The remote issue info that should be provided for the content provider.
     */
    public void loadIssue(Root root, Publication publication, IssueInfo remoteIssueInfo) {
        ensureInitialized();
        // App start, load and reload are all unsubscribed first, so that among them only this load
        // is subscribed afterwards.
        loadIssueMediator.unSubscribe();
        appStartMediator.unSubscribe();
        reloadIssueMediator.unSubscribe();
        loadIssueMediator.set(MediatorPayload.buildLoadIssuePayload());
        loadIssueMediator.load(root, publication, remoteIssueInfo);
    }

    /**
     * @param root            The root that should be provided for the content provider.
     * @param publication     The publication that should be provided for the content provider.
     * @param remoteIssueInfo The remote issue info that should be provided for the content provider.
     */
    public void reloadCurrentIssue(Root root, Publication publication, IssueInfo remoteIssueInfo) {
        ensureInitialized();
        // Mirrors loadIssue with the roles of the two issue mediators swapped; app start is
        // unsubscribed here as well.
        reloadIssueMediator.unSubscribe();
        appStartMediator.unSubscribe();
        loadIssueMediator.unSubscribe();
        reloadIssueMediator.set(MediatorPayload.buildReloadCurrentIssuePayload());
        reloadIssueMediator.reload(root, publication, remoteIssueInfo);
    }

    /**
     * Passes the drawer view on to the LoadIssueMediator and the ReloadIssueMediator.
     *
     * @param drawerView the DrawerView to pass
     */
    public void setDrawerView(DrawerView drawerView) {
        this.drawerView = drawerView;
        updateIssueMediatorViews();
    }

    /**
     * Passes the SectionGroupAdapter on to the LoadIssueMediator and the ReloadIssueMediator.
     *
     * @param sectionGroupAdapter the SectionGroupAdapter to pass
     */
    public void setSectionGroupAdapter(SectionGroupPagerAdapter sectionGroupAdapter) {
        this.sectionGroupAdapter = sectionGroupAdapter;
        updateIssueMediatorViews();
    }

    public int getAppStartMediatorCount() {
        // Returns 0 when app start holds no payload.
        return appStartMediator.get() != null ? appStartMediator.get().getCount() : 0;
    }

    public boolean isAppStartMediatorInProgress() {
        return appStartMediator.isInProgress();
    }

    public boolean isAppStartMediatorLoaded() {
        return appStartMediator.isLoaded();
    }

    public void resetAppStartMediator() {
        appStartMediator.set(null);
    }

    public void setNewIssue(MediatorPayload newIssue) {
        loadIssueMediator.setNewIssue(newIssue);
    }

    public void setReloadedIssue(MediatorPayload reloadedIssue) {
        reloadIssueMediator.setReloadedIssue(reloadedIssue);
    }

    @Override
    public void unSubscribe() {
        // Visits only the registered mediators, so after onStop this does nothing.
        for (PayloadMediator payloadMediator : mediators) {
            payloadMediator.unSubscribe();
        }
    }

    @Override
    public void onStart() {
        // This order is also the order in which onStop and unSubscribe visit the mediators.
        // onStart must be paired with onStop, because a second call adds every mediator again.
        mediators.add(appStartMediator);
        mediators.add(rootMediator);
        mediators.add(loadIssueMediator);
        mediators.add(reloadIssueMediator);
        mediators.add(templateMediator);
        mediators.add(sectionMediator);
    }

    @Override
    public void onStop() {
        // Each mediator is stopped before the list is cleared. Afterwards, entry points throw
        // until onStart runs again. The view references are dropped so this singleton holds no
        // views after stop.
        for (PayloadMediator mediator : mediators) {
            mediator.onStop();
        }
        mediators.clear();
        sectionDownloadQueue.clear();
        drawerView = null;
        sectionGroupAdapter = null;
    }
}
