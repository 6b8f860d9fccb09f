/*
 * Pairs an ArchiveException, held as sectionInfo, with a Mediator resource; both are final and set
 * by the constructor.
 */
package app.tracking;

import app.download.Mediator;
import app.archive.ArchiveException;

public final class ResourcePair {

    public final ArchiveException sectionInfo;

    public final Mediator resource;

    public ResourcePair(ArchiveException sectionInfo, Mediator mediator) {
        this.sectionInfo = sectionInfo;
        this.resource = mediator;
    }
}
