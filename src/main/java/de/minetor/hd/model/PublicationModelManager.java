package de.minetor.hd.model;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.PublicationContentProvider;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;

/**
 * Manager class for fetching a publication.
 */
@Singleton
public final class PublicationModelManager extends AbstractModelManager {
    /**
     * The die welt publication id.
     */
    public static final String WELT_PUBLICATION_ID = "die-welt";

    /**
     * The wams publication id.
     */
    @SuppressWarnings("unused")
    public static final String WAMS_PUBLICATION_ID = "wams";

    @Inject
    PublicationContentProvider publicationContentProvider;

    @Inject
    public PublicationModelManager() {
    }

    /**
     * Fetches a publication and its belonging issue with the given {@link PublicationContentProvider}.
     *
     * @param publication The publication to fetch.
     * @param issue       The issue to fetch.
     * @return An {@link rx.Observable} with an {@link ImmutableTriple} containing the publication, the issue and a file.
     */
    public Observable<ImmutableTriple<Publication, Issue, File>> get(Publication publication, Issue issue) {
        // Missing arguments are delivered through the stream as ModelException rather than thrown,
        // so subscribers see them in onError.
        if (publication == null) {
            return Observable.error(new ModelException("Missing publication"));
        }
        if (issue == null) {
            return Observable.error(new ModelException("Missing issue"));
        }
        return publicationContentProvider.fetch(publication, issue);
    }

    /**
     * Unlike removeTemplate, this passes the cached publication on even when it is null.
     */
    public boolean isBasicTemplateAvailable() {
        return publicationContentProvider.isTemplateAvailable(getPublication());
    }

    public void removeTemplate() {
        Publication publication = getPublication();
        // With no cached publication there is nothing to remove, so the call does nothing.
        if (publication != null) {
            publicationContentProvider.removeTemplate(publication);
        }
    }

    /**
     * @return The publication that is currently saved in {@link ModelCache}.
     */
    public Publication getPublication() {
        return modelCache.getPublication();
    }
}
