/*
 * Base for mediators that drive the model-loading pipeline: it holds the injected managers, cache
 * and event bus, tracks one running load through the inProgress flag and the subscription, and
 * reports results as events on the bus. The nested Func1 classes are steps that subclasses chain
 * with flatMap or concatMap. The chain goes from root to publication and issue info, then to the
 * template, to filtered (issue, section) pairs, to a section file, to the moved file, and finally
 * to the article archive. Several steps read or append to the shared payload, so it must be set
 * before a pipeline runs. postOnModelLoaded and postOnModelError both clear inProgress, so a new
 * load can start after either.
 */
package de.minetor.hd.model;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.SectionDownloadQueue;
import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.events.ModelEvents;
import de.minetor.hd.common.network.NetworkStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class AbstractMediator implements PayloadMediator {

    public static final Logger LOG = LoggerFactory.getLogger(AbstractMediator.class);

    @Inject
    public EventBusImpl eventBus;

    @Inject
    public UserSession userSession;

    @Inject
    public ModelCache modelCache;

    @Inject
    public RootModelManager rootModelManager;

    @Inject
    public IssueModelManager issueModelManager;

    @Inject
    public SectionGroupModelManager sectionGroupModelManager;

    @Inject
    public SectionDownloadQueue sectionDownloadQueue;

    @Inject
    public PublicationModelManager publicationModelManager;

    @Inject
    public ArticleArchiveModelManager articleArchiveModelManager;

    @Inject
    public LegalModelManager legalModelManager;

    @Inject
    public NetworkStatus networkStatus;

    public MediatorPayload payload;

    /**
     * A subclass sets this when a load starts and clears it through postOnModelLoaded,
     * postOnModelError or unSubscribe. isLoaded treats a running load as not loaded.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean();

    /**
     * Holds the running pipeline so unSubscribe can cancel it; it is null until a subclass starts
     * one.
     */
    public Subscription subscription;

    /**
     * Clears the in-progress flag before posting, so a listener reacting to the error can start a
     * new load. A ModelException is passed on as is; any other throwable is wrapped with
     * ModelException.build.
     */
    public void postOnModelError(Throwable throwable) {
        inProgress.set(false);
        if (throwable instanceof ModelException) {
            eventBus.post(new ModelEvents.OnModelError((ModelException) throwable, payload));
        } else {
            eventBus.post(new ModelEvents.OnModelError(ModelException.build(throwable), payload));
        }
    }

    public void postOnModelLoaded() {
        inProgress.set(false);
        eventBus.post(new ModelEvents.OnModelLoaded(payload));
    }

    /**
     * Looks up the group that owns the section and posts it with the position of its title in the
     * manager's title list. If no group is found it only logs and posts nothing. indexOf gives -1
     * when the title is not in the list, and that -1 is posted unchanged.
     */
    public void postOnSectionGroupLoaded(Section section) {
        SectionGroup sectionGroup = sectionGroupModelManager.getSectionGroup(section);
        if (sectionGroup == null) {
            LOG.error("No section group found");
            return;
        }
        int titleIndex = sectionGroupModelManager.getSectionGroupTitles().indexOf(sectionGroup.getTitle());
        eventBus.post(new ModelEvents.OnSectionGroupLoaded(sectionGroup, titleIndex));
    }

    @Override
    public void onStart() {
        // NOP
    }

    @Override
    public void onStop() {
        // Stopping cancels any running load and resets the in-progress flag through unSubscribe.
        unSubscribe();
    }

    @Override
    public void unSubscribe() {
        // The guard skips a null or already finished subscription; the flag is cleared in either
        // case.
        if ((subscription != null) && !subscription.isUnsubscribed()) {
            LOG.debug("Unsubscribe from observable");
            subscription.unsubscribe();
        }
        inProgress.set(false);
    }

    @Override
    public void set(MediatorPayload payload) {
        this.payload = payload;
    }

    @Override
    public MediatorPayload get() {
        return payload;
    }

    @Override
    public boolean isInProgress() {
        return inProgress.get();
    }

    @Override
    public boolean isLoaded() {
        // True only when no load is running and a payload exists that reports itself loaded, so a
        // payload left loaded by an earlier run still counts while idle.
        return !inProgress.get() && ((payload != null) && payload.isLoaded());
    }

    /**
     * Last pipeline step: it asks the archive manager for the archive of the triple's issue and
     * section, and the file part is not passed on.
     */
    public final class GetArticles implements Func1<ImmutableTriple<Issue, Section, File>, Observable<ImmutableTriple<Issue, Section,
            ArticleArchive>>> {

        @Override
        public Observable<ImmutableTriple<Issue, Section, ArticleArchive>> call(ImmutableTriple<Issue, Section, File> triple) {
            return articleArchiveModelManager.get(triple.left, triple.middle);
        }

    }

    /**
     * Passes the whole triple, including the downloaded file, to the archive manager's move and
     * emits what that returns.
     */
    public final class MoveArticles implements Func1<ImmutableTriple<Issue, Section, File>, Observable<ImmutableTriple<Issue, Section,
            File>>> {

        @Override
        public Observable<ImmutableTriple<Issue, Section, File>> call(ImmutableTriple<Issue, Section, File> triple) {
            return articleArchiveModelManager.move(triple.left, triple.middle, triple.right);
        }

    }

    /**
     * Turns an (issue, section) pair into the section manager's (issue, section, file) stream.
     */
    public final class GetSection implements Func1<ImmutablePair<Issue, Section>, Observable<ImmutableTriple<Issue, Section, File>>> {

        @Override
        public Observable<ImmutableTriple<Issue, Section, File>> call(ImmutablePair<Issue, Section> tuple) {
            return sectionGroupModelManager.get(tuple.left, tuple.right);
        }

    }

    /**
     * Expands the issue into the (issue, section) pairs that still need an archive download,
     * recording every chosen section in the payload on the way.
     */
    public final class FilterSections implements Func1<ImmutableTriple<Publication, Issue, File>, Observable<ImmutablePair<Issue,
            Section>>> {

        @Override
        public Observable<ImmutablePair<Issue, Section>> call(ImmutableTriple<Publication, Issue, File> triple) {
            Issue issue = triple.middle;
            // The section step decides which groups are selected. It is read from the payload on
            // each call, so the payload must be set.
            MediatorPayload.SectionStep sectionTypeOptions = payload.getSectionStep();
            List<SectionGroup> sectionGroups = sectionTypeOptions.prepareSelection(issue.getSections(), articleArchiveModelManager);
            // An empty selection fails the whole pipeline through onError instead of emitting
            // nothing.
            if (sectionGroups.isEmpty()) {
                return Observable.error(ModelException.build("No section groups available"));
            }
            ArrayList<ImmutablePair<Issue, Section>> pairs = new ArrayList<>(sectionGroups.size());
            for (SectionGroup sectionGroup : sectionGroups) {
                for (Section section : sectionGroup.getSections()) {
                    if (section.hasArticleArchiveUrl()) { // mark section to load the archive asynchronously
                        pairs.add(new ImmutablePair<>(issue, section));
                        // Sections with an archive URL are recorded as PENDING and emitted for
                        // download.
                        payload.append(sectionGroup, section, Section.Status.PENDING);
                        LOG.trace("Set status of section '{}' to '{}'", section.id, Section.Status.PENDING.name());
                    } else {
                        // Sections without an archive need no download, so they are marked
                        // SUCCEEDED and announced at once. If that completes their group, the
                        // group event is also posted, but only when the payload has the correct
                        // type.
                        payload.append(sectionGroup, section, Section.Status.SUCCEEDED);
                        LOG.trace("Set status of section '{}' to '{}'", section.id, Section.Status.SUCCEEDED.name());
                        eventBus.post(new ModelEvents.OnSectionLoaded(issue, section));
                        if (sectionTypeOptions.isSectionGroupLoaded(section)) {
                            if (payload.hasCorrectType()) {
                                postOnSectionGroupLoaded(section);
                            }
                        }
                    }
                }
            }
            // Fails only when nothing is pending and the step reports itself empty. If every
            // selected section finished here but the step is not empty, an empty stream is
            // returned and the pipeline simply completes.
            if (pairs.isEmpty() && sectionTypeOptions.isEmpty()) {
                return Observable.error(ModelException.build("No section groups selected"));
            }
            return Observable.from(pairs);
        }

    }

    /**
     * Uses only the issue from the triple; the publication and the file are ignored.
     */
    public final class GetArticleAsset implements Func1<ImmutableTriple<Publication, Issue, File>, Observable<ImmutablePair<ArticleAssetArchiveInfo, File>>> {

        @Override
        public Observable<ImmutablePair<ArticleAssetArchiveInfo, File>> call(ImmutableTriple<Publication, Issue, File> triple) {
            return articleArchiveModelManager.getArticleAsset(triple.middle);
        }

    }

    /**
     * Takes the publication and the issue, skipping the issue info, and asks the publication
     * manager for the (publication, issue, file) template triple.
     */
    public final class GetTemplate implements Func1<ImmutableTriple<Publication, IssueInfo, Issue>, Observable<ImmutableTriple<Publication,
            Issue, File>>> {

        @Override
        public Observable<ImmutableTriple<Publication, Issue, File>> call(ImmutableTriple<Publication, IssueInfo, Issue> triple) {
            return publicationModelManager.get(triple.left, triple.right);
        }

    }

    /**
     * Chooses which issue to open from the root. By default this is the newest pair; if an issue
     * id is stored in the user session, that issue is used instead. The choice is then written
     * back to the session.
     */
    public final class DefaultWeltIssueInfoInitialization implements Func1<Root, Observable<ImmutablePair<Publication, IssueInfo>>> {

        @Override
        public Observable<ImmutablePair<Publication, IssueInfo>> call(Root root) {
            if (root.getPublications().isEmpty()) {
                return Observable.error(ModelException.build("No publications available"));
            }
            // getNewest can still yield null when publications exist, so this second check is
            // needed.
            ImmutablePair<Publication, IssueInfo> pair = Utils.Model.getNewest(root);
            if (pair == null) {
                return Observable.error(ModelException.build("No Publication or IssueInfo available"));
            }
            IssueInfo issueInfo = pair.right;
            Publication publication = pair.left;
            String storedIssueId = userSession.get(R.string.io_settings_issue_id, null);
            // A stored id overrides the newest choice. publication is cleared first so that it
            // shows whether any pair's id matches, compared ignoring case.
            if (storedIssueId != null) {
                publication = null;
                for (ImmutablePair<Publication, IssueInfo> p : Utils.Model.getList(root)) {
                    if (p.right.id.equalsIgnoreCase(storedIssueId)) {
                        publication = p.left;
                        break;
                    }
                }
                if (publication == null) {
                    // The stored id is no longer in the root, so it is forgotten and the newest
                    // pair is used; issueInfo still holds the newest info here.
                    userSession.store(R.string.io_settings_issue_id, null);
                    publication = pair.left;
                } else {
                    long lastModifiedDate = userSession.get(R.string.io_settings_issue_last_modified_date, -1L);
                    // A reset happens only when the stored issue is also the newest one, the
                    // server time is later than the stored time, and the device is online. The
                    // stored default of -1 makes any real time later. Example: stored 1000, newest
                    // 2000 and online gives a reset; offline gives none.
                    if (issueInfo.id.equalsIgnoreCase(storedIssueId)) {
                        if (issueInfo.lastModifiedDate.getTime() > lastModifiedDate && networkStatus.isOnline()) {
                            issueModelManager.reset(publication, issueInfo);
                        }
                    }
                    // Looked up again by the stored id; a null result is turned into an error by
                    // the next check.
                    issueInfo = Utils.Model.get(root, storedIssueId);
                }
            }
            if (issueInfo == null) {
                return Observable.error(ModelException.build("No issue available"));
            }
            // The id and last-modified time are saved so the next start reopens the same issue and
            // can detect an update.
            userSession.store(R.string.io_settings_issue_id, issueInfo.id);
            userSession.store(R.string.io_settings_issue_last_modified_date, issueInfo.lastModifiedDate.getTime());
            // subscribeOn moves the emission, and the downstream steps that follow it, onto a new
            // thread.
            return Observable.just(new ImmutablePair<>(publication, issueInfo)).subscribeOn(Schedulers.newThread());
        }

    }

    /**
     * Delegates loading the legal archive for the root to the legal manager.
     */
    public final class LegalInfoInitialization implements Func1<Root, Observable<ImmutablePair<LegalArchiveInfo, File>>> {

        @Override
        public Observable<ImmutablePair<LegalArchiveInfo, File>> call(Root root) {
            return legalModelManager.getLegals(root);
        }

    }

}
