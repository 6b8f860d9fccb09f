/*
 * Holds an ordered list of MediatorStep objects tagged with an integer type, which download code
 * fills and inspects to track one job's progress. create builds the standard list of steps, and
 * the finder methods locate steps by their exact class. setArchive and appendSection update the
 * SectionsStep and set its state to 2 once all its sections have succeeded. fail hands an error to
 * the first running step, and isComplete asks every step whether it is loaded.
 */
package app.download;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;

import java.util.LinkedList;

import logging.Logger;
import logging.LoggerFactory;

@SuppressWarnings({"WeakerAccess", "CanBeFinal"})
public final class Mediator {

    public static final Logger LOG = LoggerFactory.getLogger(Mediator.class);

    // Compared against 1 and 2 by create and by ContentMediator.runPipeline.
    public final int type;

    // Kept in insertion order; fail and findStep act on the first match in this order.
    public final LinkedList<MediatorStep> steps;

    public Mediator(final int type) {
        super();
        this.type = type;
        this.steps = new LinkedList<>();
    }

    public final void addStep(final MediatorStep step) {
        steps.add(step);
    }

    /**
     * Returns a new Mediator with pre configured MediatorSteps.
     * @param type payload type
     * @param maxSections passed to the sections step
     * @return Mediator
     */
    public static Mediator create(final int type, final int maxSections) {
        final Mediator mediator = new Mediator(type);
        mediator.addStep(new RootStep());
        // Only types 1 and 2 get an ArchiveStep, so create(1, n) yields seven steps and create(4,
        // n) six.
        if (mediator.type == 2 || mediator.type == 1) {
            mediator.addStep(new ArchiveStep());
        }
        // getArticleStep returns this MeasurementController, not the ArticleStep added two lines
        // later.
        mediator.addStep(new MeasurementController());
        mediator.addStep(new MetaStep());
        mediator.addStep(new ArticleStep());
        mediator.addStep(new MediaStep());
        mediator.addStep(new SectionsStep(maxSections));
        return mediator;
    }

    /**
     * Setting the downloaded ArticleArchive to the section.
     * @param section the current section
     */
    public final void setArchive(final Section section, final ArticleArchive archive) {
        // Entries are matched to the section by id, ignoring case, and only the first match is
        // updated; a null archive is stored but leaves the status unchanged.
        final SectionsStep step = getSectionsStep();
        if (step != null) {
            for (final SectionEntry item : step.sectionEntries) {
                if (!item.area.id.equalsIgnoreCase(section.id)) {
                    continue;
                }
                item.contents = archive;
                if (archive != null) {
                    LOG.info("Set archive to section '{}' and status to '{}'", item.area.id, Section.Status.SUCCEEDED.name());
                    item.area.setStatus(Section.Status.SUCCEEDED);
                }
                break;
            }
            // The completion check runs even when no entry matched, so state 2 follows whenever
            // every entry has succeeded.
            if (step.isLoaded()) {
                LOG.debug("DONE", "Set step status to '{}'");
                step.state = 2;
            }
        }
    }

    // The SectionEntry constructor writes the given status onto the section; the step turns to
    // state 2 only if every entry, the new one included, has SUCCEEDED.
    public final void appendSection(final SectionGroup sectionGroup, final Section section, final Section.Status status) {
        final SectionsStep sectionsStep = getSectionsStep();
        if (sectionsStep != null) {
            LOG.verbose("Append section '{}' from group '{}' with status '{}'", section.id, sectionGroup.getTitle(), status.name());
            sectionsStep.sectionEntries.add(new SectionEntry(sectionGroup, section, status));
            if (sectionsStep.isLoaded()) {
                sectionsStep.state = 2;
            }
        }
    }

    // Only the first step whose getState() returns 1 receives the error; with no running step the
    // error is dropped.
    public final void fail(final Throwable t) {
        for (final MediatorStep item : steps) {
            if (item.getState() == 1) {
                item.fail(t);
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends MediatorStep> T findStep(final Class<T> stepClazz) {
        T step = null;
        if (!steps.isEmpty()) {
            for (final MediatorStep item : steps) {
                if (item.getClass().equals(stepClazz)) {
                    step = (T) item;
                    break;
                }
            }
        }
        return step;
    }

    /**
     * Checking all MediatorStep is done.
     * @return boolean state
     */
    public final boolean isComplete() {
        // An empty step list counts as complete.
        boolean result = true;
        for (final MediatorStep item : steps) {
            if (!item.isLoaded()) {
                result = false;
                break;
            }
        }
        return result;
    }

    /* * * * * * * * * * * * * * * * * * * * * * *
     *
     * Getter
     *
     * * * * * * * * * * * * * * * * * * * * * * */

    /**
     * @return MediatorStep
     */
    public final RootStep getRootStep() {
        return (RootStep) findStep(RootStep.class);
    }

    /**
     * @return MediatorStep
     */
    public final SectionsStep getSectionsStep() {
        return (SectionsStep) findStep(SectionsStep.class);
    }

    /**
     * @return MediatorStep
     */
    public final MeasurementController getArticleStep() {
        return (MeasurementController) findStep(MeasurementController.class);
    }

    /**
     * @return MediatorStep
     */
    public final MetaStep getMetaStep() {
        return (MetaStep) findStep(MetaStep.class);
    }
}
