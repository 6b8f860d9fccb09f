/*
 * A Dagger factory that builds a new IssueLoader on each get call and fills its public fields from
 * thirteen providers. Each provider's result is cast to the type of its field, so a binding of the
 * wrong type fails with ClassCastException inside get. The provider field names do not match the
 * loader fields they feed (sectionStoreProvider fills settings, for example), so go by the
 * assignments in get. The root service is not injected; it is read from the injected media lookup.
 */
package app.download;

import android.content.Context;

import app.archive.ArchiveDownloadQueue;
import app.network.NetworkState;
import app.cache.IssueCache;
import app.tracking.AnalyticsTracker;
import de.minetor.hd.SettingsStore;

public final class IssueSyncerFactory implements dagger.internal.Factory
{

	/**
	 * Holds the constructor's busProvider; its value becomes the loader's bus.
	 */
	public final javax.inject.Provider configProvider;
	public final javax.inject.Provider settingsProvider;
	public final javax.inject.Provider repositoryProvider;
	public final javax.inject.Provider sectionStoreProvider;
	public final javax.inject.Provider articleStoreProvider;
	public final javax.inject.Provider sectionGroupsProvider;
	public final javax.inject.Provider archiveProvider;
	public final javax.inject.Provider issueProvider;
	public final javax.inject.Provider mediaProvider;
	public final javax.inject.Provider downloadQueueProvider;
	public final javax.inject.Provider mediaLoaderProvider;
	public final javax.inject.Provider fileStoreProvider;
	public final javax.inject.Provider contextProvider;

	/**
	 * Arguments are bound by position, so callers must pass the providers in this exact order.
	 */
	public IssueSyncerFactory(
		final javax.inject.Provider busProvider,
		final javax.inject.Provider settingsProvider,
		final javax.inject.Provider repositoryProvider,
		final javax.inject.Provider sectionStoreProvider,
		final javax.inject.Provider articleStoreProvider,
		final javax.inject.Provider sectionGroupsProvider,
		final javax.inject.Provider archiveProvider,
		final javax.inject.Provider issueProvider,
		final javax.inject.Provider mediaProvider,
		final javax.inject.Provider downloadQueueProvider,
		final javax.inject.Provider mediaLoaderProvider,
		final javax.inject.Provider fileStoreProvider,
		final javax.inject.Provider contextProvider)
	{
		this.configProvider = busProvider;
		this.settingsProvider = settingsProvider;
		this.repositoryProvider = repositoryProvider;
		this.sectionStoreProvider = sectionStoreProvider;
		this.articleStoreProvider = articleStoreProvider;
		this.sectionGroupsProvider = sectionGroupsProvider;
		this.archiveProvider = archiveProvider;
		this.issueProvider = issueProvider;
		this.mediaProvider = mediaProvider;
		this.downloadQueueProvider = downloadQueueProvider;
		this.mediaLoaderProvider = mediaLoaderProvider;
		this.fileStoreProvider = fileStoreProvider;
		this.contextProvider = contextProvider;

	}

	@Override
	public final Object get()
	{
		// Nothing is cached, so each call returns a separate loader with its own running state.
		final IssueLoader target = new IssueLoader();

		target.bus = (AnalyticsTracker) this.configProvider.get();
		target.prefs = (SettingsStore) this.settingsProvider.get();
		target.store = (ModelCache) this.repositoryProvider.get();
		// This must come before the rootService line, which dereferences target.settings.
		target.settings = (MediaLookup) this.sectionStoreProvider.get();
		// The root loader is the one of the media lookup's root repository.
		target.rootService = target.settings.mediaCache.rootRepository.loader;
		target.cacheLayout = (IssueFetcher) this.articleStoreProvider.get();
		target.sectionStore = (SectionGroupIndex) this.sectionGroupsProvider.get();
		target.archiveStore = (ArchiveDownloadQueue) this.archiveProvider.get();
		target.issueStore = (TemplateDownloadStep) this.issueProvider.get();
		target.archiveLoader = (SectionState) this.mediaProvider.get();
		target.legalStore = (TemplateState) this.downloadQueueProvider.get();
		target.connectivity = (NetworkState) this.mediaLoaderProvider.get();
		target.issueService = (IssueCache) this.fileStoreProvider.get();
		// The context is needed later by copySections to resolve section directories.
		target.context = (Context) this.contextProvider.get();

		return target;
	}
}
