/*
 * Pairs a section with its group and, once downloaded, its ArticleArchive. The constructor writes
 * the given status onto the Section object itself, so the entry's status is the section's status.
 */
package app.download;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;

public final class SectionEntry {

    public final SectionGroup group;

    public final Section area;

    public ArticleArchive contents;

    public SectionEntry(final SectionGroup sectionGroup, final Section section, final Section.Status state) {
        super();
        group = sectionGroup;
        this.area = section;
        this.area.setStatus(state);
    }
}
