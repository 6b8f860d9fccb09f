/*
 * Drives the loading of one issue into the shared model. load runs an Rx chain that fetches the
 * issue, its template, article assets, sections and article archives, and records each result in
 * the payload field as it arrives. A user-decision value, read for every section, decides whether
 * that section is pushed into the model cache at once, announced as a first-section event, or only
 * kept in the payload. initializeModelImmediately and setNewIssue both copy payload contents into
 * the model cache through initializeIssue on a new thread. Both then hand the issue info,
 * publication and section group titles to UpdateUiAction on the main thread, while the inProgress
 * flag refuses overlapping loads.
 */
package de.minetor.hd.model;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Formatters;
import de.minetor.hd.common.events.ModelEvents;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Singleton
public final class LoadIssueMediator extends AbstractIssueMediator {

	/**
	 * Writes the issue into the model cache, lets the section group manager prepare it, then
	 * stores the issue id and the getTime() value of its last-modified date in the user session; a
	 * null issueInfo or lastModifiedDate makes the last two calls throw.
	 */
	public static void initializeIssue(LoadIssueMediator mediator,
									   Root root,
									   Publication publication,
									   IssueInfo issueInfo,
									   Issue issue) {
		mediator.modelCache.init(root, publication, issueInfo, issue);
		mediator.sectionGroupModelManager.prepare(issue);

		mediator.userSession.store(R.string.io_settings_issue_id, issueInfo.id);
		mediator.userSession.store(R.string.io_settings_issue_last_modified_date, issueInfo.lastModifiedDate.getTime());
	}

	public void initializeModelImmediately(final Publication publication,
										   final IssueInfo issueInfo,
										   final ArticleArchive articleArchive) {
		// compareAndSet lets only the first call after load has reset the flag run the body, so
		// the repeated per-section calls from onNext initialize the model once per load.
		if (isInitializedAfterUserDecision.compareAndSet(false, true)) {

			Observable.defer(new Func0<Observable<ImmutableTriple<IssueInfo, Publication, List<String>>>>() {
				@Override
				public Observable<ImmutableTriple<IssueInfo, Publication, List<String>>> call() {
					// Inside defer, so the payload is read on the new thread at subscription time
					// rather than when this method is called.
					final Issue issue = payload.getIssueStep().get();
					LOG.trace("Set new newIssue '{}' from '{}' immediately", issue.metaData.issueId, Formatters.ISSUE_DATE.get().format(issue.metaData.publicationDate));

					initializeIssue(LoadIssueMediator.this, payload.getRootStep().get(), publication, issueInfo, issue);
					cacheIssue(publication, issue);

					for (MediatorPayload.SectionValue sectionValue : payload.getSectionStep().getValues()) {
						// Only sections whose status is SUCCEEDED and that have an archive URL are
						// written here; every other section is left out of the cache by this call.
						if (sectionValue.section.getStatus() == Section.Status.SUCCEEDED && sectionValue.section.hasArticleArchiveUrl()) {
							LOG.trace("Set new section '{}' immediately", sectionValue.section.title);
							modelCache.setArticleArchive(sectionValue.section, sectionValue.archive);
						}
					}

					return Observable.just(new ImmutableTriple<>(issueInfo, publication, sectionGroupModelManager.getSectionGroupTitles()));
				}
			})
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new UpdateUiAction(), new InitErrorLoggingAction());
		}
	}

	public void load(final Root root,
					 final Publication publication,
					 final IssueInfo issueInfo) {
		// Each missing argument is logged and the call returns without touching the payload or the
		// in-progress flag.
		if (root == null) {
			LOG.error("No root item");
			return;
		}
		if (publication == null) {
			LOG.error("No publication available");
			return;
		}
		if (issueInfo == null) {
			LOG.error("No issueInfo item");
			return;
		}
		// Atomically claims the mediator, so a second load while one runs is refused instead of
		// replacing the payload mid-stream.
		if (!inProgress.compareAndSet(false, true)) {
			LOG.error("Mediator is still in progress");
			return;
		}

		// A fresh payload must exist before subscribing because every doOnNext step below appends
		// to it; resetting the decision and the once-flag lets initializeModelImmediately fire
		// again for this load.
		payload = MediatorPayload.buildLoadIssuePayload();
		payload.append(root);
		resetUserDecision();
		isInitializedAfterUserDecision.set(false);
		sectionDownloadQueue.clear();

		subscription = Observable.defer(new PublicationInfoPairSupplier(publication, issueInfo))
				.flatMap(new Func1<ImmutablePair<Publication, IssueInfo>, Observable<ImmutableTriple<Publication, IssueInfo, Issue>>>() {
					@Override
					public Observable<ImmutableTriple<Publication, IssueInfo, Issue>> call(ImmutablePair<Publication, IssueInfo> pubDatePair) {
						// The online check happens at subscription time, once for each load.
						return networkStatus.isOnline()
								? issueModelManager.getFromRemote(pubDatePair.left, pubDatePair.right)
								: issueModelManager.get(pubDatePair.left, pubDatePair.right);
					}
				})
				.doOnNext(new Action1<ImmutableTriple<Publication, IssueInfo, Issue>>() {
					@Override
					public void call(ImmutableTriple<Publication, IssueInfo, Issue> data) {
						payload.append(data.middle, data.right);
						payload.append(data.left);
					}
				})
				.flatMap(new GetTemplate())
				.doOnNext(new Action1<ImmutableTriple<Publication, Issue, File>>() {
					@Override
					public void call(ImmutableTriple<Publication, Issue, File> data) {
						payload.appendTemplate(data.right);
					}
				})
				.flatMap(new GetArticleAsset())
				.doOnNext(new Action1<ImmutablePair<ArticleAssetArchiveInfo, File>>() {
					@Override
					public void call(ImmutablePair<ArticleAssetArchiveInfo, File> sectionStyle) {
						payload.appendArticleAsset(sectionStyle.right);
					}
				})
				.flatMap(new Func1<ImmutablePair<ArticleAssetArchiveInfo, File>, Observable<ImmutableTriple<Publication, Issue, File>>>() {
					// Rebuilds the triple from the payload because the previous step emits only
					// asset info and asset directory, dropping the issue and template.
					@Override
					public Observable<ImmutableTriple<Publication, Issue, File>> call(ImmutablePair<ArticleAssetArchiveInfo, File> sectionStyle) {
						Issue issue = payload.getIssueStep().get();
						File template = payload.getTemplateStep().get();
						return Observable.just(new ImmutableTriple<>(publication, issue, template));
					}
				})
				.concatMap(new FilterSections())
				.flatMap(new GetSection())
				.flatMap(new MoveArticles())
				.concatMap(new GetArticles())
				.subscribe(new Subscriber<ImmutableTriple<Issue, Section, ArticleArchive>>() {
					@Override
					public void onCompleted() {
						// Cleared on completion; on an error postOnModelError clears it, so further
						// loads can start.
						inProgress.set(false);

						// Only when the decision is 1 are archives applied to the model cache
						// before the OnNewIssueLoaded event is posted with the payload.
						if (getUserDecision() == 1) {
							setArticleArchives();
						}

						LOG.debug("New issue loaded. Post 'OnNewIssueLoaded' event");
						eventBus.post(new ModelEvents.OnNewIssueLoaded(payload));
					}

					@Override
					public void onError(Throwable throwable) {
						// The error is stored in the payload first and then reported.
						payload.append(throwable);
						postOnModelError(throwable);
					}

					@Override
					public void onNext(ImmutableTriple<Issue, Section, ArticleArchive> sectionArgs) {
						// Every section is recorded in the payload whatever the decision: -1 only
						// posts the first-section event, 1 also initializes the model once and
						// pushes this section live, and any other value just records it.
						payload.append(sectionArgs.middle, sectionArgs.right);
						final int decision = getUserDecision();

						if (decision == -1) {
							sendOnFirstSectionLoadedEvent();
						}
						else if (decision == 1) {
							initializeModelImmediately(publication, issueInfo, sectionArgs.right);

							// The live update applies only while the cached issue equals this
							// section's issue, which keeps a section of a different issue out of
							// the cache.
							if (modelCache.getIssue().equals(sectionArgs.left)) {
								LOG.trace("Loaded issue. Set new section '{}' immediately", sectionArgs.middle.title);
								modelCache.setArticleArchive(sectionArgs.middle, sectionArgs.right);

								// The group event is posted only once the section step reports the
								// whole group of this section as loaded.
								if (payload.getSectionStep().isSectionGroupLoaded(sectionArgs.middle)) {
									postOnSectionGroupLoaded(sectionArgs.middle);
								}
							}
						}
					}
				});
	}

	/**
	 * Commits a fully loaded LOAD_ISSUE payload to the model; null, not-yet-loaded or other-type
	 * payloads are logged and ignored. Unlike the immediate path, every section with an archive
	 * URL is written whatever its status, and the issue is cached after the sections rather than
	 * before.
	 */
	public void setNewIssue(final MediatorPayload payload) {
		if (payload == null) {
			LOG.error("Missing payload");
			return;
		}

		if (!payload.isLoaded() || payload.getType() != MediatorPayload.Type.LOAD_ISSUE) {
			LOG.error("Payload loading state '{}' from type '{}'", String.valueOf(payload.isLoaded()), payload.getType().name());
			return;
		}

		Observable.defer(new Func0<Observable<ImmutableTriple<IssueInfo, Publication, List<String>>>>() {
			@Override
			public Observable<ImmutableTriple<IssueInfo, Publication, List<String>>> call() {
				final Root root = payload.getRootStep().get();
				final Issue issue = payload.getIssueStep().get();
				final IssueInfo issueInfo = payload.getIssueStep().getIssueInfo();
				final Publication publication = payload.getPublicationStep().get();

				initializeIssue(LoadIssueMediator.this, root, publication, issueInfo, issue);

				for (MediatorPayload.SectionValue sectionValue : payload.getSectionStep().getValues()) {
					if (sectionValue.section.hasArticleArchiveUrl()) {
						modelCache.setArticleArchive(sectionValue.section, sectionValue.archive);
					}
				}

				cacheIssue(publication, issue);

				return Observable.just(new ImmutableTriple<>(issueInfo, publication, sectionGroupModelManager.getSectionGroupTitles()));
			}
		})
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new UpdateUiAction(), new ErrorLoggingAction());
	}

	@Inject
	public LoadIssueMediator() {
	}
}
