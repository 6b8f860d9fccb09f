/*
 * Creates a loader object chosen by kind and then sets its shared dependency fields. get() picks
 * the concrete DownloadPresenter subclass and passes it to the static fill, which asks each
 * provider for a value and casts it to the field's type. The factory keeps no state beyond its
 * providers and kind, so successive get() calls share only what the providers themselves hand out
 * again.
 */
package content;

import app.archive.ArchiveDownloadQueue;
import app.network.NetworkState;
import app.download.DownloadMediator;
import app.download.DownloadPresenter;
import app.download.IssueDownloadTask;
import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.ModelCache;
import app.download.SectionGroupIndex;
import app.download.SectionMediator;
import app.download.SectionState;
import app.download.TemplateDownloadStep;
import app.download.TemplateState;
import app.tracking.AnalyticsTracker;

import de.minetor.hd.SettingsStore;

/**
 * Builds one of the content loaders that share the eleven download dependencies: kind 0 the issue
 * download task, 1 the PDF download, 2 the section loader. Each get() builds a new loader.
 */
public final class SectionSourceFactory implements dagger.internal.Factory {
    /**
     * Selects the class get() builds: 0 gives IssueDownloadTask, 1 gives DownloadMediator, and any
     * other value, such as 2 or 7, gives SectionMediator.
     */
    public final int kind;
    /**
     * The providers are asked anew on every get(), so whether two loaders share a dependency
     * depends on each provider, not on this factory.
     */
    public final javax.inject.Provider busProvider;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider modelCacheProvider;
    public final javax.inject.Provider mediaLookupProvider;
    public final javax.inject.Provider issueFetcherProvider;
    public final javax.inject.Provider sectionGroupsProvider;
    public final javax.inject.Provider archiveProvider;
    public final javax.inject.Provider templateStepProvider;
    public final javax.inject.Provider sectionStateProvider;
    public final javax.inject.Provider templateStateProvider;
    public final javax.inject.Provider connectivityProvider;

    /**
     * The providers come in the same order as fill's parameters; kind alone is passed last.
     */
    public SectionSourceFactory(javax.inject.Provider busProvider, javax.inject.Provider settingsProvider,
            javax.inject.Provider modelCacheProvider, javax.inject.Provider mediaLookupProvider,
            javax.inject.Provider issueFetcherProvider, javax.inject.Provider sectionGroupsProvider,
            javax.inject.Provider archiveProvider, javax.inject.Provider templateStepProvider,
            javax.inject.Provider sectionStateProvider, javax.inject.Provider templateStateProvider,
            javax.inject.Provider connectivityProvider, int kind) {
        this.kind = kind;
        this.busProvider = busProvider;
        this.settingsProvider = settingsProvider;
        this.modelCacheProvider = modelCacheProvider;
        this.mediaLookupProvider = mediaLookupProvider;
        this.issueFetcherProvider = issueFetcherProvider;
        this.sectionGroupsProvider = sectionGroupsProvider;
        this.archiveProvider = archiveProvider;
        this.templateStepProvider = templateStepProvider;
        this.sectionStateProvider = sectionStateProvider;
        this.templateStateProvider = templateStateProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public final Object get() {
        final DownloadPresenter target;
        // Only 0 and 1 are matched exactly; the default branch means an unexpected kind still
        // yields a SectionMediator rather than an error.
        switch (kind) {
            case 0:
                target = new IssueDownloadTask();
                break;
            case 1:
                target = new DownloadMediator();
                break;
            default:
                target = new SectionMediator();
                break;
        }
        // The fields are set only after the constructor has returned, so none of the loader
        // constructors can see these dependencies yet.
        fill(target, busProvider, settingsProvider, modelCacheProvider, mediaLookupProvider, issueFetcherProvider,
                sectionGroupsProvider, archiveProvider, templateStepProvider, sectionStateProvider, templateStateProvider,
                connectivityProvider);
        return target;
    }

    /**
     * Fills the fields every content loader shares, in the order of the providers.
     */
    public static void fill(DownloadPresenter target, javax.inject.Provider busProvider, javax.inject.Provider settingsProvider,
            javax.inject.Provider modelCacheProvider, javax.inject.Provider mediaLookupProvider,
            javax.inject.Provider issueFetcherProvider, javax.inject.Provider sectionGroupsProvider,
            javax.inject.Provider archiveProvider, javax.inject.Provider templateStepProvider,
            javax.inject.Provider sectionStateProvider, javax.inject.Provider templateStateProvider,
            javax.inject.Provider connectivityProvider) {
        // Each cast assumes the provider returns exactly that type; a provider of another type
        // makes fill fail with ClassCastException, leaving the earlier fields already set.
        target.bus = (AnalyticsTracker) busProvider.get();
        target.prefs = (SettingsStore) settingsProvider.get();
        target.store = (ModelCache) modelCacheProvider.get();
        // The media lookup must be assigned before the next step, which reads it back through
        // target.settings to derive rootService.
        target.settings = (MediaLookup) mediaLookupProvider.get();
        // The root loader is the one of the media lookup's root repository.
        target.rootService = target.settings.mediaCache.rootRepository.loader;
        target.cacheLayout = (IssueFetcher) issueFetcherProvider.get();
        target.sectionStore = (SectionGroupIndex) sectionGroupsProvider.get();
        target.archiveStore = (ArchiveDownloadQueue) archiveProvider.get();
        target.issueStore = (TemplateDownloadStep) templateStepProvider.get();
        target.archiveLoader = (SectionState) sectionStateProvider.get();
        target.legalStore = (TemplateState) templateStateProvider.get();
        target.connectivity = (NetworkState) connectivityProvider.get();
    }
}
