/*
 * Reloads the issue currently in the model from the backend and swaps it in, reusing the archives
 * and files of sections that did not change. reload() subscribes an RxJava chain that fetches the
 * issue, template, article assets and sections. It keeps only sections that are new, newly have an
 * archive or have a different checksum, downloads their articles, and records every result in the
 * shared payload. Depending on getUserDecision(), each downloaded section either installs the new
 * issue at once through initializeModelImmediately or sends a first-section event. On completion
 * the payload is posted in an OnCurrentIssueReloaded event, and setReloadedIssue installs such a
 * payload. Both install paths copy unchanged section directories, reinitialize modelCache and the
 * section groups, store the issue info and hand the result to UpdateUiAction on the main thread.
 */
package de.minetor.hd.model;

import android.content.Context;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Formatters;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.ModelEvents;
import de.minetor.hd.common.persistence.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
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
public final class ReloadIssueMediator extends AbstractIssueMediator {
    /**
     * Filled by the factory's members injection after construction; StorageUtil needs it to
     * resolve issue and section directories.
     */
    @Inject public Context context;

    /**
     * Installs the issue held in the payload into the model, at most once per reload. It is called
     * from reload's onNext for every downloaded section when the decision is 1. The work runs on
     * the io scheduler, and the result is delivered to UpdateUiAction on the main thread.
     */
    public void initializeModelImmediately(final Publication publication, final IssueInfo issueInfo,
            final ArticleArchive newArchive) {

        // Only the first call after reload() resets the flag passes. Later sections in the same
        // reload skip this block and are handled by the setArticleArchive branch in onNext
        // instead.
        if (isInitializedAfterUserDecision.compareAndSet(false, true)) {

            // defer runs the body on the io thread at subscription, so modelCache and payload are
            // read then and not at call time.
            Observable.<ImmutableTriple<IssueInfo, Publication, List<String>>>defer(new Func0<Observable<ImmutableTriple<IssueInfo, Publication, List<String>>>>() {
                @Override
                public Observable<ImmutableTriple<IssueInfo, Publication, List<String>>> call() {
                    // oldIssue is still the cached issue here. newIssue was put into the payload
                    // by the doOnNext after getFromRemote, which has run before any downloaded
                    // section reaches onNext.
                    final Issue oldIssue = modelCache.getIssue();
                    final Issue newIssue = payload.getIssueStep().get();

                    // keep the archives of unchanged sections (not in payload) so they can be set later
                    final List<MediatorPayload.SectionValue> sectionValues = payload.getSectionStep().getValues();
                    // The inner loop matches ids case-insensitively and does not stop early.
                    // Example: the old issue has A, B and C and the payload holds B, so the map
                    // gets A and C, provided each has an archive URL.
                    final Map<Section, ArticleArchive> sectionArchiveMap = new HashMap<>(oldIssue.getSections().size());
                    for (final Section section : oldIssue.getSections()) {
                        boolean foundChangedSection = false;
                        for (final MediatorPayload.SectionValue sectionValue : sectionValues) {
                            if (section.id.equalsIgnoreCase(sectionValue.section.id)) {
                                foundChangedSection = true;
                            }
                        }
                        // Sections without an archive URL have no archive to carry over, so they
                        // are left out.
                        if (section.hasArticleArchiveUrl() && !foundChangedSection) {
                            sectionArchiveMap.put(section, modelCache.getArticleArchive(section));
                        }
                    }

                    // A copy failure here is only logged and the install goes on, whereas
                    // setReloadedIssue aborts with an error before touching the cache.
                    try {
                        // copy unchanged sections to new issue
                        copySections(sectionArchiveMap, oldIssue, newIssue);
                    } catch (final IOException e) {
                        LOG.error(e.getMessage());
                    }

                    LOG.trace("Set reloaded issue '{}' from '{}' immediately", newIssue.metaData.issueId, Formatters.ISSUE_DATE
                            .get()
                            .format(newIssue.metaData.publicationDate));

                    // init cache
                    modelCache.init(payload.getRootStep().get(), publication, issueInfo, newIssue);
                    // Archives are set only after modelCache.init, cacheIssue and
                    // sectionGroupModelManager.prepare, the same order setReloadedIssue uses.
                    cacheIssue(publication, newIssue);

                    sectionGroupModelManager.prepare(newIssue);

                    for (final MediatorPayload.SectionValue sectionValue : sectionValues) {
                        // Payload sections are attached only if their download status is SUCCEEDED
                        // and they have an archive URL; others are left without an archive.
                        if (sectionValue.section.getStatus() == Section.Status.SUCCEEDED && sectionValue.section.hasArticleArchiveUrl()) {
                            LOG.trace("Set new section '{}' immediately", sectionValue.section.title);
                            modelCache.setArticleArchive(sectionValue.section, sectionValue.archive);
                        }
                    }
                    // Re-attaches the archives of unchanged sections that were collected from the
                    // old issue above.
                    for (final Map.Entry<Section, ArticleArchive> entry : sectionArchiveMap.entrySet()) {
                        modelCache.setArticleArchive(entry.getKey(), entry.getValue());
                    }

                    // update last downloaded issue information
                    storeIssueInfo(issueInfo);

                    // The titles are read after prepare(newIssue), so they reflect the new issue's
                    // section groups; the triple is what UpdateUiAction receives.
                    final List<String> sectionGroups = sectionGroupModelManager.getSectionGroupTitles();
                    return Observable.just(new ImmutableTriple<>(issueInfo, publication, sectionGroups));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateUiAction(),
                    new ReloadErrorLogAction());
        }
    }

    /**
     * Merges each carried-over section's directory in the old issue's storage into the same
     * section's directory in the new issue's storage. The first IOException ends the loop, so
     * later sections are not copied, and the caller decides whether to log it or fail.
     */
    private void copySections(
            final Map<Section, ArticleArchive> sectionArchiveMap,
            final Issue oldIssue, final Issue newIssue) throws IOException {
        for (final Map.Entry<Section, ArticleArchive> entry : sectionArchiveMap.entrySet()) {
            final File oldSectionDir = StorageUtil.getSectionDirectory(context, oldIssue, entry.getKey());
            final File newSectionDir = StorageUtil.getSectionDirectory(context, newIssue, entry.getKey());
            LOG.trace("Copy section '{}' from '{}' to '{}'", entry.getKey().title, oldSectionDir.getAbsolutePath(), newSectionDir
                    .getAbsolutePath());
            // copyDirectory merges the contents of the source directory into newSectionDir.
            FileUtils.copyDirectory(oldSectionDir, newSectionDir);
        }
    }

    /**
     * Stores the issue id and the getTime() value of lastModifiedDate in the user session under
     * resource-id keys; lastModifiedDate must not be null.
     */
    private void storeIssueInfo(final IssueInfo issueInfo) {
        userSession.store(R.string.io_settings_issue_id, issueInfo.id);
        userSession.store(R.string.io_settings_issue_last_modified_date, issueInfo.lastModifiedDate.getTime());
    }

    /**
     * Starts an asynchronous reload and returns at once, keeping the chain in subscription. A null
     * argument is logged and ignored without taking the inProgress flag, so a later valid call can
     * still run.
     */
    public void reload(final Root root, final Publication publication, final IssueInfo issueInfo) {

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

        // Only one reload at a time; the flag is cleared in onCompleted and by postOnModelError.
        if (!inProgress.compareAndSet(false, true)) {
            LOG.error("Mediator is still in progress");
            return;
        }

        // Captured before the chain starts, so the filter's file copies and onCompleted's deletion
        // use the issue that was current when reload began.
        final Issue oldIssue = modelCache.getIssue();
        // A fresh payload replaces any earlier one. Every stage below, and both install paths,
        // read this field.
        payload = MediatorPayload.buildReloadCurrentIssuePayload();
        payload.append(root);

        // init user decision
        resetUserDecision();
        // Resetting the flag lets initializeModelImmediately run once more for this reload.
        // Clearing the queue drops section downloads left from an earlier run.
        isInitializedAfterUserDecision.set(false);
        sectionDownloadQueue.clear();

        subscription = Observable.<ImmutablePair<Publication, IssueInfo>>defer(new PublicationInfoPairFunc(publication, issueInfo))
                .flatMap(new Func1<ImmutablePair<Publication, IssueInfo>, Observable<ImmutableTriple<Publication, IssueInfo, Issue>>>() {
                    @Override public Observable<ImmutableTriple<Publication, IssueInfo, Issue>> call(final ImmutablePair<Publication, IssueInfo> pair) {
                        // Emits triples of publication, issue info and issue that the next step
                        // records in the payload.
                        return issueModelManager.getFromRemote(pair.left, pair.right);
                    }
                })
                .doOnNext(new Action1<ImmutableTriple<Publication, IssueInfo, Issue>>() {
                    @Override public void call(final ImmutableTriple<Publication, IssueInfo, Issue> triple) {
                        // These steps are read back later, for example by getIssueStep() in the
                        // flatMap below and in initializeModelImmediately.
                        payload.append(triple.middle, triple.right);
                        payload.append(triple.left);
                    }
                })
                .flatMap(new GetTemplate())
                .doOnNext(new Action1<ImmutableTriple<Publication, Issue, File>>() {
                    @Override public void call(final ImmutableTriple<Publication, Issue, File> triple) {
                        payload.appendTemplate(triple.right);
                    }
                })
                .flatMap(new GetArticleAsset())
                .doOnNext(new Action1<ImmutablePair<ArticleAssetArchiveInfo, File>>() {
                    @Override public void call(final ImmutablePair<ArticleAssetArchiveInfo, File> pair) {
                        payload.appendArticleAsset(pair.right);
                    }
                })
                .flatMap(new Func1<ImmutablePair<ArticleAssetArchiveInfo, File>, Observable<ImmutableTriple<Publication, Issue, File>>>() {
                    @Override public Observable<ImmutableTriple<Publication, Issue, File>> call(final ImmutablePair<ArticleAssetArchiveInfo, File> pair) {
                        final Issue issue = payload.getIssueStep().get();
                        final File templateFile = payload.getTemplateStep().get();
                        return Observable.just(new ImmutableTriple<Publication, Issue, File>(publication, issue, templateFile));
                    }
                })
                .concatMap(new FilterSections())
                .flatMap(new GetSection())
                .filter(new Func1<ImmutableTriple<Issue, Section, File>, Boolean>() {
                    @Override public Boolean call(final ImmutableTriple<Issue, Section, File> triple) {
                        boolean hasChangedSection;
                        final Section newSection = triple.middle;
                        final Section existingSection = sectionGroupModelManager.getSection(newSection.id);
                        if (existingSection == null) {
                            LOG.trace("No existing representation. Append section '{}' to download queue", newSection.title);
                            hasChangedSection = true;
                        } else {
                            final boolean existingSectionHasArchiveUrl = existingSection.hasArticleArchiveUrl();
                            final boolean newSectionHasArchiveUrl = newSection.hasArticleArchiveUrl();

                            if (!existingSectionHasArchiveUrl && newSectionHasArchiveUrl) { // existing section has no article archive, remote one has
                                LOG.trace("Existing section '{}' has no article archive, but remote section has one. Add to download queue", newSection.title);
                                hasChangedSection = true;
                            } else {
                                if (Utils.Feature.isEnabled(Utils.Feature.FILE_VALIDATION)) {
                                    // check checksums
                                    if (!existingSection.getArticleArchiveChecksum().equalsIgnoreCase(newSection.getArticleArchiveChecksum())) { // different checksum => new article archive
                                        LOG.trace("Different checksum for section '{}'. Add to download queue", newSection.title);
                                        hasChangedSection = true;
                                    } else {
                                        hasChangedSection = false;
                                        LOG.trace("Nothing to do for section '{}'. Reuse existing one in later steps", newSection.title);
                                        // An unchanged section's cached archive is stored in the
                                        // payload so the final step can reuse it without a
                                        // download, and its files are copied to the new issue.
                                        if (existingSection.hasArticleArchiveUrl()) {
                                            // reuse archive in last step
                                            payload.append(existingSection, modelCache.getArticleArchive(existingSection));
                                            try {
                                                // Copies from the old issue's directory into the
                                                // directory for triple.left, which is the new issue.
                                                // A failure is only logged, and the section is still
                                                // filtered out.
                                                FileUtils.copyDirectory(StorageUtil.getSectionDirectory(context, oldIssue, existingSection),
                                                        StorageUtil.getSectionDirectory(context, triple.left, newSection));
                                            } catch (final IOException e) {
                                                LOG.error(e.getMessage());
                                            }
                                        }
                                    }
                                } else {
                                    LOG.trace("File validation disabled. Append section '{}' to download queue", newSection.title);
                                    hasChangedSection = true;
                                }
                            }
                        }
                        // A false result drops the triple, so MoveArticles and GetArticles never
                        // see unchanged sections.
                        return hasChangedSection;
                    }
                })
                .flatMap(new MoveArticles())
                .concatMap(new GetArticles())
                .subscribe(new Subscriber<ImmutableTriple<Issue, Section, ArticleArchive>>() {
                    // Clears inProgress first so a new reload may start. With decision 1 the model
                    // was already switched, so the old issue directory is removed and the archives
                    // are refreshed. The event is posted for every decision value.
                    @Override public void onCompleted() {
                        inProgress.set(false);
                        if (getUserDecision() == 1) {
                            try {
                                deleteIssueDirectory(oldIssue);
                            } catch (final IOException e) {
                                LOG.error(e.getMessage());
                            }
                            // update with new downloaded section data
                            setArticleArchives();
                        }
                        LOG.debug("Issue completely reloaded. Post 'OnCurrentIssueReloaded' event");
                        eventBus.post(new ModelEvents.OnCurrentIssueReloaded(payload));
                    }

                    @Override public void onError(final Throwable e) {
                        // The error is stored in the payload before postOnModelError reports it.
                        payload.append(e);
                        postOnModelError(e);
                    }

                    @Override
                    public void onNext(final ImmutableTriple<Issue, Section, ArticleArchive> triple) {
                        // Appended before the switch, so initializeModelImmediately's loop over
                        // the section step already includes this section.
                        payload.append(triple.middle, triple.right);
                        switch (getUserDecision()) {
                            case 1:
                                initializeModelImmediately(publication, issueInfo, triple.right);

                                // Compares the cached issue with the issue from this download by
                                // equals. Only on a match is the archive set and the section group
                                // event considered.
                                if (modelCache.getIssue().equals(triple.left)) {
                                    // new section data for current selected issue => update model immediately
                                    LOG.trace("Reloaded issue. Set new section '{}' immediately", triple.middle.title);
                                    modelCache.setArticleArchive(triple.middle, triple.right);

                                    // Posts the event only once the payload reports this section's
                                    // group as loaded.
                                    if (payload.getSectionStep().isSectionGroupLoaded(triple.middle)) {
                                        postOnSectionGroupLoaded(triple.middle);
                                    }
                                }
                                break;
                            // Decision -1 only sends the first-section event; any other value does
                            // nothing beyond the append above.
                            case -1:
                                sendOnFirstSectionLoadedEvent();
                                break;
                        }
                    }
                });
    }

    /**
     * Installs a finished reload payload. A null payload, or one that is not loaded or not of type
     * RELOAD_CURRENT_ISSUE, is only logged. Unlike initializeModelImmediately, it has no
     * once-guard, fails on copy errors, and deletes the old issue directory itself.
     */
    public void setReloadedIssue(final MediatorPayload mediatorPayload) {
        if (mediatorPayload != null) {
            if (mediatorPayload.isLoaded() && mediatorPayload.getType() == MediatorPayload.Type.RELOAD_CURRENT_ISSUE) {
                Observable.<ImmutableTriple<IssueInfo, Publication, List<String>>>
                        defer(new Func0<Observable<ImmutableTriple<IssueInfo, Publication, List<String>>>>() {
                    @Override public Observable<ImmutableTriple<IssueInfo, Publication, List<String>>> call() {
                        final Issue oldIssue = modelCache.getIssue();
                        final Issue newIssue = mediatorPayload.getIssueStep().get();

                        final List<MediatorPayload.SectionValue> sectionValues = mediatorPayload.getSectionStep().getValues();

                        // get previous archives
                        final Map<Section, ArticleArchive> sectionArchiveMap = new HashMap<>(newIssue.getSections().size());
                        for (final Section section : newIssue.getSections()) {
                            sectionArchiveMap.put(section, modelCache.getArticleArchive(section));
                        }

                        // remove changed sections
                        for (final Section section : newIssue.getSections()) {
                            boolean foundChangedSection = false;
                            for (final MediatorPayload.SectionValue sectionValue : sectionValues) {
                                // Ids match case-insensitively, and the first match is enough.
                                if (sectionValue.section.id.equalsIgnoreCase(section.id)) {
                                    foundChangedSection = true;
                                    break;
                                }
                            }
                            if (foundChangedSection) {
                                sectionArchiveMap.remove(section);
                            }
                        }

                        try {
                            // copy unchanged sections to new issue
                            copySections(sectionArchiveMap, oldIssue, newIssue);
                        } catch (final IOException e) {
                            // This returns before modelCache.init runs, so the model stays on the
                            // old issue and ErrorLogAction logs the message.
                            return Observable.error(e);
                        }

                        final Root root = mediatorPayload.getRootStep().get();
                        final IssueInfo issueInfo = mediatorPayload.getIssueStep().getIssueInfo();
                        final Publication publication = mediatorPayload.getPublicationStep().get();

                        modelCache.init(root, publication, issueInfo, newIssue);
                        sectionGroupModelManager.prepare(newIssue);

                        for (final MediatorPayload.SectionValue sectionValue : sectionValues) {
                            // Unlike the immediate path, there is no SUCCEEDED check here; only
                            // the archive URL decides.
                            if (sectionValue.section.hasArticleArchiveUrl()) {
                                modelCache.setArticleArchive(sectionValue.section, sectionValue.archive);
                            }
                        }

                        // fill with existing archives
                        for (final Map.Entry<Section, ArticleArchive> entry : sectionArchiveMap.entrySet()) {
                            modelCache.setArticleArchive(entry.getKey(), entry.getValue());
                        }

                        // cache issue
                        final List<String> sectionGroups = sectionGroupModelManager.getSectionGroupTitles();
                        // The issue info and cache are updated before the old directory is
                        // deleted. A deletion failure therefore signals an error after the model
                        // already switched, and UpdateUiAction is not called.
                        storeIssueInfo(issueInfo);
                        cacheIssue(publication, newIssue);

                        try {
                            // delete old issue folder
                            deleteIssueDirectory(oldIssue);
                        } catch (final IOException e) {
                            LOG.error(e.getMessage());
                            return Observable.error(e);
                        }
                        return Observable.just(new ImmutableTriple<>(issueInfo, publication, sectionGroups));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateUiAction(),
                        new ErrorLogAction());
            } else {
                LOG.error("Payload loading state '{}' from type '{}'", mediatorPayload.isLoaded(), mediatorPayload.getType().name());
            }
        } else {
            LOG.error("Missing payload");
        }
    }

    /**
     * Removes the whole storage directory of the given issue. FileUtils.deleteDirectory throws
     * IOException on failure, so the trace line runs only after a successful delete.
     */
    private void deleteIssueDirectory(final Issue issue) throws IOException {
        final File currentIssueDir = StorageUtil.getIssueDirectory(context, issue);
        FileUtils.deleteDirectory(currentIssueDir);
        LOG.trace("Current issue folder '{}' deleted", currentIssueDir.getAbsolutePath());
    }

    /**
     * Left empty because all dependencies arrive through field injection in the factory's get().
     */
    @Inject
    public ReloadIssueMediator() {
    }
}
