package app.tracking;

import app.download.Mediator;
import sections.SectionInfo;

/**
 * Pairs a section with its Mediator; both fields may be null.
 */
public final class ResourcePair {

    public final SectionInfo sectionInfo;

    public final Mediator resource;

    public ResourcePair(SectionInfo sectionInfo, Mediator mediator) {
        this.sectionInfo = sectionInfo;
        this.resource = mediator;
    }
}
