/*
 * Singleton mediator that runs the full start-up load: root, legal archive, chosen issue,
 * template, article asset, then the archive of each selected section. initialize checks the
 * payload, claims the inProgress flag, and clears earlier results and the section download queue.
 * It then builds one Rx chain from the base class steps, caching each intermediate result in
 * modelCache. Archives reach the payload and cache in onNext; completion or an error is reported
 * through the base class events, which clear the flag.
 */
package de.minetor.hd.model;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.common.events.ModelEvents;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;
import rx.Subscriber;

@Singleton
public final class AppStartMediator extends AbstractMediator {

    public static final int INITIAL_INDEX = 0;

    @Inject
    public AppStartMediator() {
        super();
    }

    public void initialize() {
        // A missing payload only logs and returns, while a payload of the wrong type throws.
        if (payload == null) {
            LOG.error("Missing payload");
            return;
        }

        if (!payload.hasCorrectType()) {
            throw new RuntimeException(String.format("Wrong MediatorPayload '%s'", payload.getType().name()));
        }

        // compareAndSet lets only one load run at a time. A second call while the flag is set logs
        // and returns without touching the running load.
        if (!inProgress.compareAndSet(false, true)) {
            LOG.error("Mediator is still in progress");
            return;
        }
        // Earlier results and queued downloads are cleared only after the flag is claimed, so a
        // rejected call leaves them intact.
        payload.reset();
        sectionDownloadQueue.clear();
        // The cached root is emitted again after the legal step because that step's output
        // replaces the root in the stream. In the same way, the template is read back from the
        // cache after the article asset step. FilterSections runs through concatMap, so the pair
        // lists are emitted in order.
        Observable<ImmutablePair<Issue, Section>> observable = rootModelManager.get()
                .doOnNext(root -> modelCache.setRoot(root))
                .flatMap(new LegalInfoInitialization())
                .doOnNext(legalArchive -> modelCache.setLegalArchive(legalArchive.left, legalArchive.right))
                .flatMap(legalArchive -> Observable.just(modelCache.getRoot()))
                .flatMap(new DefaultWeltIssueInfoInitialization())
                .flatMap(issueInfo -> issueModelManager.get(issueInfo.left, issueInfo.right))
                .doOnNext(issue -> articleArchiveModelManager.initialize(issue.right))
                .flatMap(new GetTemplate())
                .doOnNext(template -> modelCache.setTemplate(template))
                .flatMap(new GetArticleAsset())
                .doOnNext(articleAsset -> modelCache.setArticleAsset(articleAsset.left, articleAsset.right))
                .flatMap(articleAsset -> Observable.just(modelCache.getTemplate()))
                .concatMap(new FilterSections());
        // Sections fan out through flatMap, so section loads and moves may interleave. concatMap
        // then runs the archive lookups one at a time, in the order the moved files arrive.
        subscription = observable
                .flatMap(new GetSection())
                .doOnNext(section -> eventBus.post(new ModelEvents.OnSectionLoaded(section.left, section.middle)))
                .flatMap(new MoveArticles())
                .concatMap(new GetArticles())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                        postOnModelLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is stored in the payload before the event is posted, so
                        // listeners can find it there.
                        payload.append(e);
                        postOnModelError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        ImmutableTriple<Issue, Section, ArticleArchive> triple = (ImmutableTriple<Issue, Section, ArticleArchive>) o;
                        // Each archive is recorded in both payload and cache. If it completes its
                        // section group, the group event is posted without the hasCorrectType
                        // check, because initialize has already made it.
                        payload.append(triple.middle, triple.right);

                        modelCache.setArticleArchive(triple.middle, triple.right);

                        if (payload.getSectionStep().isSectionGroupLoaded(triple.middle)) {
                            postOnSectionGroupLoaded(triple.middle);
                        }
                    }

                });
    }

}
