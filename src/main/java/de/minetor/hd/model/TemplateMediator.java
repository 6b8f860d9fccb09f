package de.minetor.hd.model;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.events.ModelEvents;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Subscriber;

/**
 * Template Mediator: Controls the downloading and reloading of Template
 */
@Singleton
public final class TemplateMediator extends AbstractMediator {

    @Inject
    public TemplateMediator() {
        // Keep empty
    }

    // Methods -----------------------------------------------------------------------------------------------------------

    /**
     * Update the template of the current publication and issue.
     * Errors are posted as model errors, the result is posted on the event-bus as an OnTemplateReloaded
     */
    public void update() {
        // Both the publication and the issue are required. The check runs before the in-progress
        // flag is taken, so an early return leaves nothing locked.
        final Publication publication = this.modelCache.getPublication();
        final Issue issue = this.modelCache.getIssue();
        if (publication == null || issue == null) {
            LOG.error("Missing publication and or issue");
            return;
        }

        // A concurrent call is dropped with a log message. The flag is cleared in
        // onCompleted and, through postOnModelError, in onError.
        if (!inProgress.compareAndSet(false, true)) {
            LOG.error("Mediator is still in progress");
            return;
        }

        // A new payload per update, so results from an earlier run are not carried over.
        this.payload = MediatorPayload.buildTemplatePayload();

        // Remove the current template before loading it again
        this.publicationModelManager.removeTemplate();

        // The stored subscription lets the running download be referred to elsewhere in the
        // mediator.
        this.subscription = this.publicationModelManager.get(publication, issue)
                .subscribe(new Subscriber<ImmutableTriple<Publication, Issue, File>>() {

                    @Override
                    public void onCompleted() {
                        inProgress.set(false);
                        LOG.debug("Template completely loaded");
                        eventBus.post(new ModelEvents.OnTemplateReloaded(payload));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Unlike the section path, the error is not added to the payload, and
                        // OnTemplateReloaded is not posted.
                        postOnModelError(error);
                    }

                    @Override
                    public void onNext(final ImmutableTriple<Publication, Issue, File> publicationIssueFileTriplet) {
                        // The template file is recorded for each emission, and OnTemplateLoaded is
                        // posted with the publication and issue captured at the start.
                        payload.appendTemplate(publicationIssueFileTriplet.right);
                        eventBus.post(new ModelEvents.OnTemplateLoaded(publication, issue));
                    }
                });
    }
}
