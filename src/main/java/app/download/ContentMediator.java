/*
 * Starts the app's download jobs. Each public method first calls checkInitialized, then builds a
 * Mediator describing the job's steps, assigns it as one loader's state, and starts an RxJava 1
 * chain whose stages receive that loader. The jobs are split across loaders: issueMediator serves
 * the newest-issue check, refresh and article loading; pdfDownloader serves the payload pipeline;
 * contentMediator serves the issue load; sectionMediator serves section downloads. In refresh,
 * runPipeline and both start methods, the loader's running flag is claimed with compareAndSet
 * before a chain starts, so a second call while one runs only logs an error. Network results come
 * from RootModelLoader as RxJava 2 Singles and are turned into RxJava 1 Observables through
 * RxJavaInterop.
 */
package app.download;

import com.raltalor.axelspringer.tablet.welt.R;

import app.tracking.AnalyticsTracker;
import app.archive.ArchiveDownloadQueue;


import de.minetor.hd.CachedSettings;
import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.contentprovider.RootModelLoader;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import format.DateFormats;
import functions.SelectorFunction;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import logging.Logger;
import logging.LoggerFactory;
import payload.DownloadPayload;
import app.util.Pair2;

import java.util.ArrayList;
import java.util.Date;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Coordinates the mediators that load issues, articles, sections and refreshes.
 */
@SuppressWarnings("WeakerAccess")
public final class ContentMediator {

    public static final Logger LOG = LoggerFactory.getLogger(ContentMediator.class);

    /**
     * Checks for the newest issue; skipped when the last check was less than five minutes ago.
     */
    public final void fetchNewestIssue() {
        // Throws before any state changes when initializedModels is empty.
        checkInitialized();
        final DownloadPresenter loader = issueMediator;
        // The type 7 mediator, holding only a RootStep, replaces the issue loader's state before
        // the time check, so it is set even when the check is skipped below.
        final Mediator checkMediator = new Mediator(7);
        checkMediator.addStep(new RootStep());
        loader.state = checkMediator;
        final DownloadPresenter issueLoader = issueMediator;
        // A stored 0, the default, means no earlier call and never counts as recent.
        final long lastCall = ((CachedSettings) issueLoader.prefs).getLongSetting(R.string.io_settings_issue_last_remote_call, 0L);
        // Recent means within 300000 ms, five minutes, of the last call; e.g. lastCall 1,000,000
        // with now 1,250,000 skips the check, while now 1,300,001 runs it.
        final boolean calledRecently = lastCall > 0L && System.currentTimeMillis() <= 300000L + lastCall;
        final Logger log = DownloadPresenter.LOG;
        if (calledRecently) {
            log.debug(DateFormats.DATE_TIME.format(new Date(lastCall)), "Last call '{}'");
        } else {
            final ModelCache modelCache = issueLoader.store;
            final Publication currentPublication = modelCache.publication;
            final IssueInfo currentInfo = modelCache.issueInfo;
            // Both the current publication and issue info come from the loader's ModelCache; if
            // either is null nothing is requested.
            if (currentPublication != null && currentInfo != null) {
                // The pair is derived from the cached root; a null result ends the check with an
                // error log and no request.
                final Pair2 newest = com.tealium.library.r_2.v(modelCache.root);
                if (newest == null) {
                    log.error("No newest issue available");
                } else {
                    final Publication newestPublication = (Publication) newest.first;
                    final IssueInfo newestInfo = (IssueInfo) newest.second;
                    final SettingsStore preferences = issueLoader.prefs;
                    final long now = System.currentTimeMillis();
                    ((CachedSettings) preferences).cache.put(R.string.io_settings_issue_last_remote_call, now);
                    final RootModelLoader service = issueLoader.rootService;
                    // Errors of the network load go to onErrorResumeNext with SelectorFunction(9),
                    // and the outcome goes to an IssueSubscriber built with the current
                    // publication, issue info and mode 2.
                    RxJavaInterop.toV1Single(service.loadFromNetwork()).toObservable()
                            .onErrorResumeNext((Func1) new SelectorFunction(9))
                            .subscribe(new IssueSubscriber(issueLoader, currentPublication, currentInfo, 2));
                }
            } else {
                log.error("Missing currentPublication and or issue");
            }
        }
    }

    /**
     * Refreshes the current issue.
     * @return Subscription, or null while the mediator is still in progress
     */
    public final Subscription refresh(final boolean force) {
        checkInitialized();
        final DownloadPresenter loader = issueMediator;
        // As in fetchNewestIssue, a type 8 mediator with just a RootStep becomes the issue
        // loader's state before the running check, so it is replaced even when the refresh is
        // refused.
        final Mediator refreshMediator = new Mediator(8);
        refreshMediator.addStep(new RootStep());
        loader.state = refreshMediator;
        final IssueLoader issueLoader = issueMediator;
        Subscription subscription;
        // Only one job may hold the issue loader at a time; if its running flag is already set the
        // method returns null, so callers must handle a null subscription.
        if (!issueLoader.running.compareAndSet(false, true)) {
            DownloadPresenter.LOG.error("Mediator is still in progress");
            subscription = null;
        } else {
            final RootModelLoader service = issueLoader.rootService;
            // The force flag is passed on to RootSubscriber; errors are routed through
            // SelectorFunction(9) as in fetchNewestIssue.
            subscription = RxJavaInterop.toV1Single(service.loadFromNetwork()).toObservable()
                    .onErrorResumeNext((Func1) new SelectorFunction(9))
                    .subscribe(new RootSubscriber(issueLoader, force));
            // The subscription is kept on the loader as well as returned to the caller.
            issueLoader.subscription = subscription;
        }
        return subscription;
    }

    /**
     * Runs the download pipeline for the given payload. Only the payload types 1 and 2 are accepted.
     */
    public final void runPipeline(final Mediator payload) {
        checkInitialized();
        final DownloadMediator downloader = pdfDownloader;
        // The payload becomes the downloader's state before it is checked, so a null payload also
        // leaves a null state behind.
        downloader.state = payload;
        final Logger log = DownloadPresenter.LOG;
        if (payload == null) {
            log.error("Missing payload");
        } else {
            final int type = payload.type;
            // Only types 1 and 2 pass, the same types for which Mediator.create adds an
            // ArchiveStep; any other type throws, naming downloader.state.type, which equals
            // payload.type after the assignment above.
            if (type != 2 && type != 1) {
                throw new RuntimeException("Wrong MediatorPayload '" + DownloadPayload.name(downloader.state.type) + "'");
            }
            // A second call while the downloader is running is logged and otherwise ignored.
            if (!downloader.running.compareAndSet(false, true)) {
                log.error("Mediator is still in progress");
            } else {
                // Resetting every step drops progress of any earlier run; a SectionsStep also
                // empties its section entries.
                for (final MediatorStep item : downloader.state.steps) {
                    item.reset();
                }
                downloader.archiveStore.clear();
                final Root root = downloader.store.root;
                Observable observable;
                // A root already in the ModelCache is reused and emitted on a new thread; only
                // when it is null is the root read from cache or network, with
                // SelectorFunction(10) handling errors.
                if (root != null) {
                    observable = Observable.just(root).subscribeOn(Schedulers.newThread());
                } else {
                    // load the root from the cache and fall back to the remote request
                    final RootModelLoader service = downloader.rootService;
                    observable = RxJavaInterop.toV1Single(service.getFromCacheAndLoadFromNetworkIfExpired()).toObservable()
                            .onErrorResumeNext((Func1) new SelectorFunction(10));
                }
                // The stages run in this order on the same downloader. The two concatMap calls,
                // unlike flatMap, subscribe to one inner Observable at a time and keep the order
                // of their inputs, so section groups and the final issue loads are processed one
                // after another. The subscription is stored on the downloader.
                downloader.subscription = observable.doOnNext(new DownloadStep(downloader, 0))
                        .flatMap(new ArchiveDownloadFunc(downloader, 2))
                        .doOnNext(new DownloadStep(downloader, 1))
                        .flatMap(new DownloadStep(downloader, 2)::apply)
                        .flatMap(new IssueLoadFunc(downloader, 0))
                        .flatMap(new DownloadStep(downloader, 3)::apply)
                        .doOnNext(new DownloadStep(downloader, 4))
                        .flatMap(new IssueLoadFunc(downloader, 2))
                        .doOnNext(new DownloadStep(downloader, 5))
                        .flatMap(new ArchiveDownloadFunc(downloader, 0))
                        .doOnNext(new DownloadStep(downloader, 6))
                        .flatMap(new DownloadStep(downloader, 7)::apply)
                        .concatMap(new SectionGroupFunc(downloader))
                        .flatMap(new ArchiveDownloadFunc(downloader, 1))
                        .doOnNext(new DownloadStep(downloader, 8))
                        .flatMap(new IssueLoadFunc(downloader, 3))
                        .concatMap(new IssueLoadFunc(downloader, 1))
                        .subscribe(new DownloadSubscriber(downloader, 0));
            }
        }
    }

    /**
     * Starts loading the given issue with the content mediator.
     * @param root          Root
     * @param publication   Publication
     * @param info          IssueInfo
     */
    public final void startLoadingIssue(final Root root,
                           final Publication publication,
                           final IssueInfo info) {

        checkInitialized();
        // All four loaders are reset first so that only one of them holds a running pipeline.
        contentMediator.cancel();
        pdfDownloader.cancel();
        downloadMediator.cancel();
        issueMediator.cancel();

        // Type 4 gets no ArchiveStep from Mediator.create, so the state holds RootStep,
        // MeasurementController, MetaStep, ArticleStep, MediaStep and a SectionsStep with 2. It is
        // set before the argument checks and replaced by a fresh one once they pass.
        contentMediator.state = Mediator.create(4, 2);
        final InitialLoadState loader = contentMediator;
        final Logger log = DownloadPresenter.LOG;
        // A null argument or a running loader is each logged and ends the call without starting
        // anything.
        if (root == null) {
            log.error("No root item");
        } else if (publication == null) {
            log.error("No publication available");
        } else if (info == null) {
            log.error("No issueInfo item");
        } else if (!loader.running.compareAndSet(false, true)) {
            log.error("Mediator is still in progress");
        } else {
            // The fresh mediator's root step takes the given root and state 2. The chain starts at
            // DownloadStep 3, leaving out the stages runPipeline runs before it, as well as
            // runPipeline's DownloadStep 8.
            final MediatorStep rootStep = (loader.state = Mediator.create(4, 2)).getRootStep();
            if (rootStep != null) {
                rootStep.data = root;
                rootStep.state = 2;
            }
            ((CachedSettings) loader.prefs).cacheIntSetting(R.string.io_settings_issue_reloading_immediately, -1);
            loader.cancelled.set(false);
            loader.archiveStore.clear();
            // defer builds the issue request from IssueRequestFactory only when the chain is
            // subscribed, so each subscription gets its own request.
            loader.subscription = Observable.defer(new IssueRequestFactory(publication, info, 0))
                    .flatMap(new DownloadStep(loader, 3)::apply)
                    .doOnNext(new DownloadStep(loader, 4))
                    .flatMap(new IssueLoadFunc(loader, 2))
                    .doOnNext(new DownloadStep(loader, 5))
                    .flatMap(new ArchiveDownloadFunc(loader, 0))
                    .doOnNext(new DownloadStep(loader, 6))
                    .flatMap(new DownloadStep(loader, 7)::apply)
                    .concatMap(new SectionGroupFunc(loader))
                    .flatMap(new ArchiveDownloadFunc(loader, 1))
                    .flatMap(new IssueLoadFunc(loader, 3))
                    .concatMap(new IssueLoadFunc(loader, 1))
                    .subscribe(new IssueSubscriber(loader, publication, info, 0));
        }
    }

    /**
     * Starts loading the articles of the given issue with the download mediator.
     *
     * @param root root
     * @param publication publication
     * @param info info
     */
    public final void startLoadingArticles(final Root root,
                              final Publication publication,
                              final IssueInfo info) {

        checkInitialized();
        // Only three loaders are cancelled here; downloadMediator, which startLoadingIssue also
        // cancels, is left as it is.
        issueMediator.cancel();
        pdfDownloader.cancel();
        contentMediator.cancel();

        // Same flow as startLoadingIssue, but with type 5 and a filter of the changed sections
        // before their download; it runs on the issue loader, which ReloadIssueTask takes at its end.
        issueMediator.state = Mediator.create(5, 2);
        final IssueLoader loader = issueMediator;
        final Logger log = DownloadPresenter.LOG;
        if (root == null) {
            log.error("No root item");
        } else if (publication == null) {
            log.error("No publication available");
        } else if (info == null) {
            log.error("No issueInfo item");
        } else if (!loader.running.compareAndSet(false, true)) {
            log.error("Mediator is still in progress");
        } else {
            // As in startLoadingIssue, the given root fills the root step with state 2 before the
            // chain starts.
            final MediatorStep rootStep = (loader.state = Mediator.create(5, 2)).getRootStep();
            if (rootStep != null) {
                rootStep.data = root;
                rootStep.state = 2;
            }
            ((CachedSettings) loader.prefs).cacheIntSetting(R.string.io_settings_issue_reloading_immediately, -1);
            loader.cancelled.set(false);
            loader.archiveStore.clear();
            // Compared with startLoadingIssue, SectionSelector mode 2 replaces DownloadStep 3,
            // DownloadStateUpdater replaces DownloadSteps 4 and 6,
            // SectionSelector.ArchiveFileAction replaces DownloadStep 5, and IssueSubscriber runs
            // with mode 1.
            loader.subscription = Observable.defer(new IssueRequestFactory(publication, info, 1))
                    .flatMap(new SectionSelector(loader, 2))
                    .doOnNext(new DownloadStateUpdater(loader, 1))
                    .flatMap(new IssueLoadFunc(loader, 2))
                    .doOnNext(new SectionSelector.ArchiveFileAction(loader))
                    .flatMap(new ArchiveDownloadFunc(loader, 0))
                    .doOnNext(new DownloadStateUpdater(loader, 0))
                    .flatMap(new DownloadStep(loader, 7)::apply)
                    .concatMap(new SectionGroupFunc(loader))
                    .filter(new SectionSelector(loader, 0))
                    .flatMap(new ArchiveDownloadFunc(loader, 1))
                    .flatMap(new IssueLoadFunc(loader, 3))
                    .concatMap(new IssueLoadFunc(loader, 1))
                    .subscribe(new IssueSubscriber(loader, publication, info, 1));
        }
    }

    /**
     * Downloads the sections of the given group unless a template update is still running.
     *
     * @param sectionGroup SectionGroup
     */
    public final void updateTemplate(final SectionGroup sectionGroup) {
        checkInitialized();
        // The template loader's running flag is only read, not claimed, so this check does not
        // keep a template update from starting afterwards.
        if (!templateMediator.running.get()) {
            // The section loader is cancelled before its state becomes a type 3 mediator holding a
            // single SectionsStep with 4.
            sectionMediator.cancel();
            final DownloadPresenter sections = sectionMediator;
            final Mediator mediator = new Mediator(3);
            mediator.addStep(new SectionsStep(4));
            sections.state = mediator;
            // The group's sections are copied into an array of the same size; an empty group
            // passes an empty array on, and a null group throws.
            final Section[] areas = new Section[sectionGroup.getSections().size()];
            sectionGroup.getSections().toArray(areas);
            sectionMediator.downloadSections(areas);
        } else {
            LOG.warn("Template updating is still in progress");
        }
    }

    /**
     * Checks if all mediators are initialized, otherwise an exception will be thrown.
     */
    public final void checkInitialized() {
        // A null list throws NullPointerException instead; only emptiness is checked, not what the
        // entries are.
        if (initializedModels.isEmpty()) {
            throw new RuntimeException("ModelMediator is not initialized");
        }
    }

    public ArchiveDownloadQueue dataProvider;

    /**
     * Shared by fetchNewestIssue, refresh and startLoadingArticles, so these jobs exclude one
     * another through its running flag.
     */
    public IssueLoader issueMediator;

    /**
     * Only cancelled here, in startLoadingIssue.
     */
    public IssueDownloadTask downloadMediator;

    /**
     * Runs the chain of startLoadingIssue.
     */
    public InitialLoadState contentMediator;

    public SectionGroupPagerAdapter mainFeature;

    public AnalyticsTracker store;

    /**
     * Only its running flag is read, in updateTemplate.
     */
    public IssueDownloader templateMediator;

    public SectionMediator sectionMediator;

    /**
     * Must hold at least one element before any public method here runs.
     */
    public ArrayList<Object> initializedModels;

    /**
     * Runs the payload pipeline of runPipeline.
     */
    public DownloadMediator pdfDownloader;
}
