package app.download;

import android.content.Context;

import app.archive.ArchiveDownloadQueue;
import app.billing.BillingManager;
import app.cache.IssueCache;
import app.tracking.AnalyticsTracker;
import de.minetor.hd.SettingsStore;

/**
 * Each get() builds a new IssueLoader and fills it from the providers, so every call returns a
 * separate instance with whatever the providers supply at that moment.
 */
public final class IssueSyncerFactory implements y6.b_2
{

	public final n8.a_2 configProvider;
	public final n8.a_2 settingsProvider;
	public final n8.a_2 repositoryProvider;
	public final n8.a_2 sectionStoreProvider;
	public final n8.a_2 articleStoreProvider;
	public final n8.a_2 sectionGroupsProvider;
	public final n8.a_2 archiveProvider;
	public final n8.a_2 issueProvider;
	public final n8.a_2 mediaProvider;
	public final n8.a_2 downloadQueueProvider;
	public final n8.a_2 mediaLoaderProvider;
	public final n8.a_2 fileStoreProvider;
	public final n8.a_2 contextProvider;

	/**
	 * The first argument is stored as configProvider and feeds the bus field.
	 */
	public IssueSyncerFactory(
		final n8.a_2 busProvider,
		final n8.a_2 settingsProvider,
		final n8.a_2 repositoryProvider,
		final n8.a_2 sectionStoreProvider,
		final n8.a_2 articleStoreProvider,
		final n8.a_2 sectionGroupsProvider,
		final n8.a_2 archiveProvider,
		final n8.a_2 issueProvider,
		final n8.a_2 mediaProvider,
		final n8.a_2 downloadQueueProvider,
		final n8.a_2 mediaLoaderProvider,
		final n8.a_2 fileStoreProvider,
		final n8.a_2 contextProvider)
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
		final IssueLoader target = new IssueLoader();

		// Provider names do not match the fields they fill; the mapping is by position. Each cast
		// assumes that provider's type, so swapped arguments fail only here, with a
		// ClassCastException.
		target.bus = (AnalyticsTracker) this.configProvider.get();
		target.prefs = (SettingsStore) this.settingsProvider.get();
		target.store = (ModelCache) this.repositoryProvider.get();
		target.settings = (MediaLookup) this.sectionStoreProvider.get();
		target.cacheLayout = (IssueFetcher) this.articleStoreProvider.get();
		target.sectionStore = (SectionGroupIndex) this.sectionGroupsProvider.get();
		target.archiveStore = (ArchiveDownloadQueue) this.archiveProvider.get();
		target.issueStore = (TemplateDownloadStep) this.issueProvider.get();
		target.archiveLoader = (SectionState) this.mediaProvider.get();
		target.legalStore = (TemplateState) this.downloadQueueProvider.get();
		target.connectivity = (BillingManager) this.mediaLoaderProvider.get();
		target.issueService = (IssueCache) this.fileStoreProvider.get();
		// Set last; copySections resolves directories through it.
		target.context = (Context) this.contextProvider.get();

		return target;
	}
}
