/*
 * Fetches the legal archive described by a Root through LegalContentProvider. When the root or its
 * legal archive info is missing, it returns an error observable instead of fetching.
 */
package de.minetor.hd.model;

import de.minetor.hd.backend.contentprovider.LegalContentProvider;
import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;

import rx.Observable;

@Singleton
public final class LegalModelManager extends AbstractModelManager {

    @Inject
    public LegalContentProvider legalContentProvider;

    @Inject
    public LegalModelManager() {
    }

    public Observable<ImmutablePair<LegalArchiveInfo, File>> getLegals(final Root aRoot) {
        // Checks run in order: a null root gives "No root", and a root without legal archive info
        // gives "No valid legal info".
        if (aRoot == null) {
            return Observable.error(new ModelException("No root"));
        } else if (aRoot.getLegalArchiveInfo() == null) {
            return Observable.error(new ModelException("No valid legal info"));
        } else {
            return legalContentProvider.fetch(aRoot.getLegalArchiveInfo());
        }
    }
}
