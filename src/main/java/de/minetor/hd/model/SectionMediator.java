/*
 * Reloads a set of sections for the cached publication and issue and reports progress on the event
 * bus. reload checks its input and the model cache, then takes the inProgress flag. Sections
 * without an article-archive URL are settled at once as SUCCEEDED. The rest are marked PENDING and
 * fed through an Rx chain that fetches, moves and expands their article archives. Each result is
 * stored in the payload and model cache, group completion is checked after every section, and
 * OnSectionsReloaded is posted when the chain completes.
 */
package de.minetor.hd.model;

import android.content.Context;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.ModelEvents;
import de.minetor.hd.common.persistence.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Pair;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Section Mediator: Controls the reloading of Section(s)
 */
@Singleton
public final class SectionMediator extends AbstractMediator {

    @Inject
    public Context context;

    @Inject
    public SectionMediator() {
        // Keep empty
    }

    // Methods -----------------------------------------------------------------------------------------------------------

    /**
     * Reload the given sections.
     * Errors are posted as model errors, the result is posted on the event-bus as an OnSectionsReloaded
     *
     * @param sections the sections to reload
     */
    public void reload(final Section... sections) {
        // This guard and the one below return before inProgress is taken, so a rejected call
        // leaves the flag as it was.
        if (sections == null || sections.length <= 0) {
            LOG.error("No sections found");
            return;
        }

        final Publication publication = modelCache.getPublication();
        final Issue issue = modelCache.getIssue();
        final IssueInfo issueInfo = modelCache.getIssueInfo();
        if (publication == null || issue == null || issueInfo == null) {
            LOG.error("Missing publication and or issue and or issueInfo");
            return;
        }

        // compareAndSet makes the check and the claim one atomic step, so of two concurrent calls
        // only one proceeds; the other returns with nothing changed.
        if (!inProgress.compareAndSet(false, true)) {
            LOG.error("Mediator is still in progress");
            return;
        }

        // Clear all sections that have been in the queue
        sectionDownloadQueue.clear();

        MediatorPayload.SectionStep sectionStep = payload.getSectionStep();
        // Only sections with an article-archive URL are added, so the list can end up smaller than
        // the input, or empty.
        List<Pair<Issue, Section>> sectionList = new ArrayList<>(sections.length);
        for (Section section : sections) {
            if (section.hasArticleArchiveUrl()) {
                sectionList.add(new ImmutablePair<>(issue, section));
                // In editor mode the section's local directory and its model-cache entry are
                // removed before reloading; a failed delete is only logged, and the section stays
                // in the list.
                if (Utils.Feature.isEnabled(Utils.Feature.EDITOR_MODE)) {
                    File sectionDirectory = StorageUtil.getSectionDirectory(context, issue, section);
                    try {
                        FileUtils.deleteDirectory(sectionDirectory);
                    } catch (IOException e) {
                        LOG.error(e.getMessage());
                    }
                    this.modelCache.remove(section);
                }
                // PENDING marks the section as still owed a result; onNext later appends the
                // archive for the same section.
                this.payload.append(sectionGroupModelManager.getSectionGroup(section), section, Section.Status.PENDING);
            } else {
                // Mark every section without article-archive as succeeded to mark that this section has been completely handled.
                this.payload.append(sectionGroupModelManager.getSectionGroup(section), section, Section.Status.SUCCEEDED);

                // Post Section loaded event
                eventBus.post(new ModelEvents.OnSectionLoaded(issue, section));

                // Check whether this section completes its section group
                if (sectionStep.isSectionGroupLoaded(section)) {
                    // Groups can thus be reported complete inside this loop, before the Rx chain
                    // is subscribed.
                    this.postOnSectionGroupLoaded(section);
                }
            }
        }

        // defer builds the Observable from sectionList only at subscription. If the list is empty,
        // for example when no section had an article-archive URL, the chain completes at once.
        // onCompleted then resets inProgress and posts OnSectionsReloaded with the payload built
        // in the loop. flatMap may merge results out of input order, while concatMap keeps the
        // order in which its inputs arrive.
        this.subscription = Observable.defer(new SectionListSupplier(sectionList))
                .flatMap(new GetSection())
                // Post OnSectionLoaded
                .doOnNext(new Action1<ImmutableTriple<Issue, Section, ArticleArchive>>() {
                    @Override
                    public void call(ImmutableTriple<Issue, Section, ArticleArchive> issueSectionArticleArchiveTriplet) {
                        eventBus.post(new ModelEvents.OnSectionLoaded(
                                issueSectionArticleArchiveTriplet.left,
                                issueSectionArticleArchiveTriplet.middle));
                    }
                })
                // Move the loaded articles
                .flatMap(new MoveArticles())
                // Get the articles of the loaded article-archive
                .concatMap(new GetArticles())
                .subscribe(new Subscriber<ImmutableTriple<Issue, Section, ArticleArchive>>() {

                    // Methods -------------------------------------------------------------------------------------------------

                    @Override
                    public void onCompleted() {
                        // inProgress is reset on completion and by postOnModelError, so a later
                        // reload call is accepted once this chain has ended.
                        inProgress.set(false);
                        LOG.debug("Sections completely reloaded");
                        eventBus.post(new ModelEvents.OnSectionsReloaded(payload));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error is stored in the payload first, so the payload already holds
                        // it when postOnModelError runs.
                        payload.append(error);
                        postOnModelError(error);
                    }

                    @Override
                    public void onNext(ImmutableTriple<Issue, Section, ArticleArchive> issueSectionArticleArchiveTriplet) {
                        // The payload is updated before the group check below, so the section just
                        // loaded counts toward its group's completion; the model cache receives
                        // the same archive.
                        payload.append(issueSectionArticleArchiveTriplet.middle, issueSectionArticleArchiveTriplet.right);
                        modelCache.setArticleArchive(issueSectionArticleArchiveTriplet.middle,
                                issueSectionArticleArchiveTriplet.right);
                        if (payload.getSectionStep().isSectionGroupLoaded(issueSectionArticleArchiveTriplet.middle)) {
                            postOnSectionGroupLoaded(issueSectionArticleArchiveTriplet.middle);
                        }
                    }
                });
    }
}
