/*
 * Stores the results of finished download stages in the mediator's steps and supplies the inputs
 * for later stages from what those steps hold. call saves a result into the step chosen by the
 * action, sets that step's state to 2 and posts a tracking event. apply reads the steps back, or
 * asks the issue fetcher, to build the next observable. The steps written by actions 4 and 5 are
 * the ones that apply's default branch reads.
 */
package app.download;

import app.tracking.EmptyTrackingEvent;
import app.tracking.RootEvent;
import app.util.Pair2;
import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;

/**
 * <p>The {@link Observable} helper for the main download process.</p> <p>The
 * {@code action} given on creation selects the step that
 * {@link #call(Object)} or {@link #apply(Object)} runs.</p>
 */
public final class DownloadStep implements Action1<Object> {

	/**
	 * Selects the branch in both call and apply.
	 */
	public final int action;
	public final DownloadPresenter owner;

	public DownloadStep(DownloadPresenter downloadBase, int action) {
		this.action = action;
		this.owner = downloadBase;
	}

	/**
	 * Returns the root element (2), the issue of the given publication and
	 * issue info (3) or the publication, issue and article archive directory
	 * stored in the steps (any other action).
	 */
	public Observable<?> apply(Object value) {
		// The cast runs for every action, so actions 2 and the default also need a Pair2 or null
		// as input.
		Pair2 input = (Pair2) value;
		int action = this.action;
		switch (action) {
			case 2:
				return Observable.just((Root) this.owner.state.getRootStep().data);
			case 3:
				// The pair holds the publication first and the issue info second, as
				// IssueLoadFunc's action 0 emits them.
				return this.owner.cacheLayout.fetchIssue((Publication) input.first, (IssueInfo) input.second);
			default:
			{
				DownloadPresenter downloadBase = this.owner;
				Publication publication = (Publication) downloadBase.state.getMetaStep().data;
				Issue issue = (Issue) downloadBase.state.getArticleStep().data;
				File articleDir = (File) ((ArticleStep) downloadBase.state.findStep(ArticleStep.class)).data;
				// The Triple of publication, issue and article directory has the input shape that
				// SectionGroupFunc takes.
				return Observable.just(new Triple(publication, issue, articleDir));
			}
		}
	}

	/**
	 * Saves the result of a finished download stage in its step, marks the
	 * step completed and reports a tracking event.
	 */
	@Override
	public void call(Object input) {
		switch (this.action) {
			case 0:
			{
				Root root = (Root) input;
				DownloadPresenter downloadBase = this.owner;
				MediatorStep rootStep = downloadBase.state.getRootStep();
				if (rootStep != null) {
					// A missing root step is skipped, but the RootEvent is posted either way.
					rootStep.data = root;
					rootStep.state = 2;
				}
				downloadBase.bus.post(new RootEvent(root));
				return;
			}
			case 1:
			{
				Pair2 pair = (Pair2) input;
				DownloadPresenter downloadBase = this.owner;
				Mediator mediator = downloadBase.state;
				// The second element is the extracted directory, as in the Pair2 of legal info and
				// directory that ArchiveDownloadFunc's legals branch emits.
				File legalsDir = (File) pair.second;
				MediatorStep findStep = (ArchiveStep) mediator.findStep(ArchiveStep.class);
				if (findStep != null) {
					findStep.data = legalsDir;
					findStep.state = 2;
				}
				downloadBase.bus.post(new EmptyTrackingEvent());
				return;
			}
			case 4:
			{
				Triple triple = (Triple) input;
				DownloadPresenter downloadBase = this.owner;
				MediatorStep rootStep = downloadBase.state.getRootStep();
				ModelCache store = downloadBase.store;
				// Unlike the other branches, this one reads the root step without a null check, so
				// the root step must exist.
				Root root = (Root) rootStep.data;
				Publication publication = (Publication) triple.first;
				IssueInfo issueInfo = (IssueInfo) triple.second;
				Issue issue = (Issue) triple.third;
				// The model cache is initialized before the sections are grouped, and the article
				// step receives both the issue and its issue info.
				store.initialize(root, publication, issueInfo, issue);
				downloadBase.sectionStore.groupSections(issue);
				MeasurementController issueStep = downloadBase.state.getArticleStep();
				if (issueStep != null) {
					issueStep.data = issue;
					issueStep.issueInfo = issueInfo;
					issueStep.state = 2;
				}
				Mediator mediator = downloadBase.state;
				// The meta step receives the publication, which apply's default branch later reads
				// back.
				Publication selectedPublication = (Publication) triple.first;
				MediatorStep metaStep = mediator.getMetaStep();
				if (metaStep != null) {
					metaStep.data = selectedPublication;
					metaStep.state = 2;
				}
				downloadBase.bus.post(new EmptyTrackingEvent());
				return;
			}
			case 5:
			{
				Triple publishPayload = (Triple) input;
				DownloadPresenter downloadBase = this.owner;
				Mediator mediator = downloadBase.state;
				// The third element is the article directory, which apply's default branch later
				// passes on.
				File articleDir = (File) publishPayload.third;
				MediatorStep findStep = (ArticleStep) mediator.findStep(ArticleStep.class);
				if (findStep != null) {
					findStep.data = articleDir;
					findStep.state = 2;
				}
				downloadBase.bus.post(new EmptyTrackingEvent());
				return;
			}
			case 6:
			{
				Pair2 pair = (Pair2) input;
				DownloadPresenter downloadBase = this.owner;
				Mediator mediator = downloadBase.state;
				File assetDir = (File) pair.second;
				// The asset directory is the second element of the Pair2 that
				// ArchiveDownloadFunc's asset branch emits.
				MediatorStep findStep = (MediaStep) mediator.findStep(MediaStep.class);
				if (findStep != null) {
					findStep.data = assetDir;
					findStep.state = 2;
				}
				downloadBase.bus.post(new EmptyTrackingEvent());
				return;
			}
			default:
			{
				// Actions 2 and 3 and any unknown value land here and only post an event.
				this.owner.bus.post(new EmptyTrackingEvent());
				return;
			}
		}
	}
}
