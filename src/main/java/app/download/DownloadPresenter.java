/*
 * Tracks whether a download run is active and holds its subscription. Reports errors and section
 * group positions on the analytics bus. The running flag gates canStart and is cleared by both
 * onError and cancel.
 */
package app.download;

import app.archive.ArchiveDownloadQueue;
import app.archive.ArchiveException;
import logging.Logger;
import logging.LoggerFactory;
import app.network.NetworkState;
import app.tracking.AnalyticsTracker;
import app.tracking.ResourcePair;
import app.tracking.IndexEvent;

import de.minetor.hd.SettingsStore;
import de.minetor.hd.backend.contentprovider.RootModelLoader;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;

public abstract class DownloadPresenter implements DownloadContract {
	/**
	 * Cleared on error or cancel; while it is true, canStart refuses.
	 */
	public final AtomicBoolean running = new AtomicBoolean();
	public static final Logger LOG = LoggerFactory.getLogger(DownloadPresenter.class);
	public Subscription subscription;
	/**
	 * Set when a run is cancelled; every run clears it at its start.
	 */
	public final AtomicBoolean cancelled = new AtomicBoolean();
	/**
	 * The root service: the cached root when younger than an hour, else the server's.
	 */
	public RootModelLoader rootService;

	public Mediator state;
	public NetworkState connectivity;
	public AnalyticsTracker bus;
	public MediaLookup settings;
	public SettingsStore prefs;
	public ModelCache store;

	/**
	 * A new run may start only when none is running and the mediator exists and reports itself
	 * complete.
	 */
	public final boolean canStart() {
		Mediator mediator;
		return !this.running.get() && (mediator = this.state) != null && mediator.isComplete();
	}

	public IssueFetcher cacheLayout;
	public SectionGroupIndex sectionStore;
	public ArchiveDownloadQueue archiveStore;
	public TemplateDownloadStep issueStore;
	public SectionState archiveLoader;
	public TemplateState legalStore;

	public final void onError(Throwable th) {
		this.running.set(false);
		// Non-archive errors are converted with ArchiveException.from, so subscribers always
		// receive an ArchiveException paired with the current mediator.
		if (th instanceof ArchiveException) {
			this.bus.post(new ResourcePair((ArchiveException) th, this.state));
		} else {
			this.bus.post(new ResourcePair(ArchiveException.from(th), this.state));
		}
	}

	public final void showSectionGroup(Section section) {
		SectionGroup sectionGroup = this.sectionStore.findSectionGroup(section);
		if (sectionGroup == null) {
			LOG.warn("No section group found");
			return;
		}
		// indexOf gives -1 when the group's title is not in the titles list, and that value is
		// posted as it is.
		int indexOf = Collections.unmodifiableList(this.sectionStore.sectionGroupTitles).indexOf(sectionGroup.getTitle());
		IndexEvent indexEvent = new IndexEvent(indexOf);
		AnalyticsTracker analyticsTracker = this.bus;
		analyticsTracker.post(indexEvent);
	}

	public final void cancel() {
		Subscription subscription2 = this.subscription;
		// Unsubscribes only from a live subscription; the running flag is cleared in every case.
		if (subscription2 != null && !subscription2.isUnsubscribed()) {
			LOG.debug("Unsubscribe from observable");
			this.subscription.unsubscribe();
		}
		this.running.set(false);
	}


}
