/*
 * Tracks the sections a mediator must download as SectionEntry objects. Its state and loaded flag
 * are computed from the statuses of those sections rather than from a stored value, and reset and
 * fail also act on the entries.
 */
package app.download;

import de.minetor.hd.backend.model.issue.Section;

import java.util.ArrayList;

public final class SectionsStep extends MediatorStep {

    public final int maxSections;

    public final ArrayList<SectionEntry> sectionEntries;

    public SectionsStep(final int maxSections) {
        super();
        this.sectionEntries = new ArrayList<>(25);
        this.maxSections = maxSections;
    }

    /**
     * Running (1) while sections are missing or not all of them succeeded, done (2) otherwise.
     */
    @Override
    public final int getState() {
        // With no entries the step counts as running; e.g. statuses [SUCCEEDED, PENDING] give 1,
        // while [SUCCEEDED, SUCCEEDED] give 2.
        if (sectionEntries.isEmpty()) {
            return 1;
        }
        return isLoaded() ? 2 : 1;
    }

    @Override
    public final boolean isLoaded() {
        // Returns false at the first entry that has not SUCCEEDED, logging it, and also returns
        // false for an empty list.
        for (final SectionEntry entry : sectionEntries) {
            if (entry.area.getStatus() != Section.Status.SUCCEEDED) {
                Mediator.LOG.info("Step is not loaded completely. Section '{}' has status '{}'",
                        entry.area.id,
                        entry.area.getStatus().name());
                return false;
            }
        }
        return !sectionEntries.isEmpty();
    }

    @Override
    public final void reset() {
        super.reset();
        sectionEntries.clear();
    }

    @Override
    public final void fail(final Throwable t) {
        // The first PENDING or ERROR entry is set to ERROR, then every remaining PENDING entry
        // too; e.g. [SUCCEEDED, PENDING, PENDING] becomes [SUCCEEDED, ERROR, ERROR], with the
        // message logged once per change.
        if (!sectionEntries.isEmpty()) {

            SectionEntry firstError = null;
            for (final SectionEntry currentEntry: sectionEntries) {
                if (currentEntry.area.getStatus() == Section.Status.PENDING || currentEntry.area.getStatus() == Section.Status.ERROR) {
                    firstError = currentEntry;
                    break;
                }
            }
            if (firstError != null) {
                Mediator.LOG.error(t.getMessage());
                firstError.area.setStatus(Section.Status.ERROR);
            }
            for (final SectionEntry item : sectionEntries) {
                if (item.area.getStatus() == Section.Status.PENDING) {
                    Mediator.LOG.error(t.getMessage());
                    item.area.setStatus(Section.Status.ERROR);
                }
            }
        }
    }

    /**
     * Group titles are matched ignoring case; a group with no entries counts as complete.
     */
    public final boolean isGroupComplete(final Section section) {
        final String sectionGroup = section.sectionGroupTitle;
        for (final SectionEntry item : sectionEntries) {
            if (item.group.getTitle().equalsIgnoreCase(sectionGroup) && item.area.getStatus() != Section.Status.SUCCEEDED) {
                return false;
            }
        }
        return true;
    }
}
