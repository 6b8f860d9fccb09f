package de.minetor.hd.model;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DTO to load one issue. Has involved sections as members
 *
 * @see MediatorPayload.SectionValue
 */
@SuppressWarnings({ "unused" })
public final class MediatorPayload {
    /**
     * Logger
     */
    public static final Logger logger = LoggerFactory.getLogger(MediatorPayload.class);

    /**
     * Steps to create the whole dto. All steps are abstract and hold the speicifc objects.
     * For example the root component represents {@link RootStep}.
     */
    public final LinkedList<AbstractStep<?>> steps = new LinkedList<>();

    public final Type type;

    public MediatorPayload(Type type) {
        this.type = type;
    }

    /**
     * Builds a new payload with the given type and the following settings
     * <ul>
     * <li>{@link RootStep}</li>
     * <li>{@link LegalsStep}</li>
     * <li>{@link IssueStep}</li>
     * <li>{@link PublicationStep}</li>
     * <li>{@link TemplateStep}</li>
     * <li>{@link ArticleAssetStep}</li>
     * <li>{@link SectionStep}</li>
     * </ul>
     *
     * @param type     the which type
     * @param strategy loading strategy for sections
     * @return the payload
     */
    public static MediatorPayload buildPayload(Type type, Strategy strategy) {
        final MediatorPayload payload = new MediatorPayload(type);
        payload.addStep(new RootStep());
        // Only DEFAULT and PRELOAD payloads carry a LegalsStep, so getLegalsStep returns null for
        // other types and appendLegals does nothing.
        if (payload.hasCorrectType()) {
            payload.addStep(new LegalsStep());
        }
        payload.addStep(new IssueStep());
        payload.addStep(new PublicationStep());
        payload.addStep(new TemplateStep());
        payload.addStep(new ArticleAssetStep());
        payload.addStep(new SectionStep(strategy));
        return payload;
    }

    public static MediatorPayload buildGetRootFromRemotePayload() {
        final MediatorPayload mediatorPayload = new MediatorPayload(Type.ROOT);
        mediatorPayload.addStep(new RootStep());
        return mediatorPayload;
    }

    public static MediatorPayload buildLatestIssuePayload() {
        final MediatorPayload mediatorPayload = new MediatorPayload(Type.LATEST_ISSUE);
        mediatorPayload.addStep(new RootStep());
        return mediatorPayload;
    }

    public static MediatorPayload buildSectionPayload() {
        final MediatorPayload mediatorPayload = new MediatorPayload(Type.SECTIONS);
        mediatorPayload.addStep(new SectionStep(Strategy.SELECTED));
        return mediatorPayload;
    }

    public static MediatorPayload buildTemplatePayload() {
        final MediatorPayload payload = new MediatorPayload(Type.TEMPLATE);
        payload.addStep(new TemplateStep());
        return payload;
    }

    public void append(Root root) {
        final RootStep step = getRootStep();
        if (step != null) {
            step.set(root);
            step.done();
        }
    }

    public void appendArticleAsset(File assetFile) {
        final ArticleAssetStep step = getArticleAssetStep();
        if (step != null) {
            step.set(assetFile);
            step.done();
        }
    }

    public void appendLegals(File legalsFile) {
        final LegalsStep step = getLegalsStep();
        if (step != null) {
            step.set(legalsFile);
            step.done();
        }
    }

    public void appendTemplate(File templateFile) {
        final TemplateStep step = getTemplateStep();
        if (step != null) {
            step.set(templateFile);
            step.done();
        }
    }

    public final AbstractStep<?> getStep(Class<?> clazz) {
        if (steps.isEmpty()) {
            return null;
        }
        for (AbstractStep<?> step : steps) {
            // The class must match exactly, so a subclass of the requested step is not found; the
            // first match in insertion order wins.
            if (step.getClass().equals(clazz)) {
                return step;
            }
        }
        return null;
    }

    public int getCount() {
        int step = steps.size();
        final SectionStep sectionStep = getSectionStep();
        if (sectionStep != null) {
            // Each section beyond the first counts as one extra step, since SectionStep already
            // counts once: 7 steps with 4 sections gives 10. With no sections this returns one
            // less than the step count.
            return step + (sectionStep.getValues().size() - 1);
        }
        return step;
    }

    public boolean isLoaded() {
        for (MediatorPayload.AbstractStep<?> step : steps) {
            if (!step.isDone()) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        for (AbstractStep<?> step : steps) {
            step.reset();
        }
    }

    public void append(Publication publication) {
        final PublicationStep step = getPublicationStep();
        if (step != null) {
            step.set(publication);
            step.done();
        }
    }

    public void append(IssueInfo issueInfo, Issue issue) {
        final IssueStep step = getIssueStep();
        if (step != null) {
            step.set(issue);
            step.set(issueInfo);
            step.done();
        }
    }

    /**
     * <p>Appends a new tuple to the {@link SectionStep}</p>
     * <p>{@link SectionGroup} is a holder that holds several Sections.</p>
     *
     * @param sectionGroup the SectionGroup which contains the {@link Section}
     * @param section      the section to add
     * @param status       the SectionStatus
     */
    public void append(SectionGroup sectionGroup, Section section, Section.Status status) {
        final SectionStep step = getSectionStep();
        if (step != null) {
            step.append(sectionGroup, section, status);
            // The step's status is only set to DONE once every appended section has SUCCEEDED; a
            // section still pending or in error leaves it OPEN.
            if (step.isDone()) {
                step.done();
            }
        }
    }

    /**
     * <p>Appends an ArticleArchive to an existing Section</p>
     * If all sections are done, the step is set to done
     *
     * @param section        the existing Section.
     * @param articleArchive the new ArticleArchive you want to add to the existing Section
     */
    public void append(Section section, ArticleArchive articleArchive) {
        final SectionStep sectionStep = getSectionStep();
        if (sectionStep != null) {
            sectionStep.append(section, articleArchive);
            if (sectionStep.isDone()) {
                logger.trace("Set step status to '{}'", Status.DONE.name());
                sectionStep.done();
            }
        }
    }

    public void append(Throwable throwable) {
        //note: find the first opened one and set the throwable to the proper step.
        AbstractStep<?> step = null;
        // Steps are checked in the order they were added, so the error goes to the earliest step
        // not yet done. SectionStep reports OPEN until all its sections succeed, so it can receive
        // errors after later-added steps are done.
        for (AbstractStep<?> abstractStep : steps) {
            if (abstractStep.getStatus() == Status.OPEN) {
                step = abstractStep;
                break;
            }
        }
        if (step != null) {
            step.set(throwable);
        }
    }

    public static MediatorPayload buildAppStartPayload() {
        return buildPayload(Type.DEFAULT, Strategy.POSTLOAD);
    }

    public static MediatorPayload buildLoadIssuePayload() {
        return buildPayload(Type.LOAD_ISSUE, Strategy.COMPLETE);
    }

    public static MediatorPayload buildPreloadPayload() {
        return buildPayload(Type.PRELOAD, Strategy.PRELOAD);
    }

    public static MediatorPayload buildReloadCurrentIssuePayload() {
        return buildPayload(Type.RELOAD_CURRENT_ISSUE, Strategy.COMPLETE);
    }

    public final void addStep(AbstractStep<?> step) {
        steps.add(step);
    }

    public void clear() {
        this.steps.clear();
    }

    public ArticleAssetStep getArticleAssetStep() {
        return (ArticleAssetStep) getStep(ArticleAssetStep.class);
    }

    public IssueStep getIssueStep() {
        return (IssueStep) getStep(IssueStep.class);
    }

    public LegalsStep getLegalsStep() {
        return (LegalsStep) getStep(LegalsStep.class);
    }

    public PublicationStep getPublicationStep() {
        return (PublicationStep) getStep(PublicationStep.class);
    }

    public RootStep getRootStep() {
        return (RootStep) getStep(RootStep.class);
    }

    public SectionStep getSectionStep() {
        return (SectionStep) getStep(SectionStep.class);
    }

    public TemplateStep getTemplateStep() {
        return (TemplateStep) getStep(TemplateStep.class);
    }

    public Type getType() {
        return this.type;
    }

    public boolean hasCorrectType() {
        return type == Type.DEFAULT || type == Type.PRELOAD;
    }

    public enum Status {
        OPEN, DONE
    }

    public enum Strategy {
        /**
         * the strategy is only relevant for {@link MediatorPayload#buildAppStartPayload()}
         * that means it supports lazy loading the rest of articles
         */
        POSTLOAD(-1),
        /**
         * Loads all available section groups and the particular sections
         */
        COMPLETE(-3),
        /**
         * the maximum count of section groups of {@link Strategy#POSTLOAD} that are shown based on the given offset
         */
        PRELOAD(2),

        /**
         * Selected section group
         */
        SELECTED(-2),
        ;

        public final int sectionGroupCount;

        Strategy(int sectionGroupCount) {
            this.sectionGroupCount = sectionGroupCount;
        }

        /**
         * <p> the maximum count of section groups of {@link Strategy#POSTLOAD} is a negative value (e.g. -1). This is used to load all other section messages</p>
         *
         * @return the sum of section groups. If the value is negative it loads all possible.
         */
        public int getSumOfSectionGroups() {
            return sectionGroupCount;
        }
    }

    public enum Type {
        PRELOAD, DEFAULT, SECTIONS, LOAD_ISSUE, RELOAD_CURRENT_ISSUE, TEMPLATE, LATEST_ISSUE, ROOT
    }

    /**
     * Model for sectionOption. Allows adding an article archive to an existing sectionOption.
     */
    public final static class SectionValue {
        public final SectionGroup sectionGroup;
        public final Section section;
        public ArticleArchive archive;
        public Throwable throwable;

        /**
         * The constructor writes the given status into the shared Section object, overwriting any
         * earlier status.
         */
        public SectionValue(SectionGroup sectionGroup, Section section, Section.Status status) {
            this.sectionGroup = sectionGroup;
            this.section = section;
            section.setStatus(status);
        }

        /**
         * Sets the archive and automatically set the status to {@link Section.Status#SUCCEEDED}
         *
         * @param archive a single archive for a sectionOption
         */
        public void setArchive(ArticleArchive archive) {
            this.archive = archive;
            // A null archive clears the field but leaves the section status unchanged.
            if (archive != null) {
                logger.trace("Set archive to section '{}' and status to '{}'", section.id, Section.Status.SUCCEEDED.name());
                section.setStatus(Section.Status.SUCCEEDED);
            }
        }

        public void setError(Throwable throwable) {
            logger.error(throwable.getMessage());
            this.throwable = throwable;
            section.setStatus(Section.Status.ERROR);
        }

        public ArticleArchive getArchive() {
            return this.archive;
        }

        public Section.Status getStatus() {
            return section.getStatus();
        }
    }

    /**
     * Checks if some of the sections is loading.
     * And if {@link AbstractStep#done()} is called.
     */
    public final static class SectionStep extends AbstractStep<List<SectionValue>> {

        public final ArrayList<SectionValue> sectionValues = new ArrayList<>(25);
        public final Strategy strategy;

        public SectionStep(Strategy strategy) {
            this.strategy = strategy;
        }

        @Override
        public final boolean isDone() {
            for (final SectionValue sectionValue : this.sectionValues) {
                if (sectionValue.getStatus() != Section.Status.SUCCEEDED) {
                    logger.trace("Step is not loaded completely. Section '{}' has status '{}'", sectionValue.section.id, sectionValue.getStatus().name());
                    return false;
                }
            }
            // An empty list is never done, so a SectionStep with no appended sections keeps the
            // whole payload from counting as loaded.
            return !this.sectionValues.isEmpty();
        }

        /**
         * Appends the given sectionOption with the given {@link Section.Status} to an internal list.
         *
         * @param sectionGroup the section group
         * @param section      a section
         * @param sectionStatus        the sectionOption status {@link Section.Status}
         */
        public void append(SectionGroup sectionGroup, Section section, Section.Status sectionStatus) {
            logger.trace("Append section '{}' from group '{}' with status '{}'", section.id, sectionGroup.getTitle(), sectionStatus.name());
            this.sectionValues.add(new SectionValue(sectionGroup, section, sectionStatus));
        }

        /**
         * The first value still pending or in error, in append order; null when every value has
         * succeeded.
         */
        public final SectionValue findActiveValue() {
            for (SectionValue v : this.sectionValues) {
                if (v.getStatus() == Section.Status.PENDING || v.getStatus() == Section.Status.ERROR) {
                    return v;
                }
            }
            return null;
        }

        public List<Section> getSectionsWithError() {
            final ArrayList<Section> errorValues = new ArrayList<>(this.sectionValues.size());
            for (SectionValue v : this.sectionValues) {
                if (v.getStatus() == Section.Status.ERROR) {
                    errorValues.add(v.section);
                }
            }
            // Callers get a read-only view of the error sections.
            return Utils.Collection.unmodifiableList(errorValues);

        }

        @Override
        public Status getStatus() {
            // An empty list reports OPEN without calling isDone, which avoids its trace logging.
            if (this.sectionValues.isEmpty()) {
                return Status.OPEN;
            }
            return isDone() ? Status.DONE : Status.OPEN;
        }

        @Override
        public Throwable getThrowable() {
            if (!this.sectionValues.isEmpty()) {
                final SectionValue sectionValue = findActiveValue();
                if (sectionValue != null) {
                    return sectionValue.throwable;
                }
            }
            return null;
        }

        public boolean isSectionGroupLoaded(Section section) {
            final String sectionGroupTitle = section.sectionGroupTitle;
            for (SectionValue sectionValue : sectionValues) {
                // Group titles are compared case-insensitively. A section whose group was never
                // appended counts as loaded.
                if (sectionValue.sectionGroup.getTitle().equalsIgnoreCase(sectionGroupTitle) && sectionValue.getStatus() != Section.Status.SUCCEEDED) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Creates a list of {@link SectionGroup} from the given sections.
         * <p>Currently supported strategies are</p>
         * <ul>
         * <li>{@link Strategy#COMPLETE}</li>
         * <li>{@link Strategy#SELECTED} prepares a list for the selected {@link  Section}</li>
         * <li>{@link Strategy#PRELOAD}</li>
         * <li>{@link Strategy#POSTLOAD}</li>
         * </ul>
         *
         * @param selectedSections the selected sections
         * @return list of SectionGroups
         */
        public List<SectionGroup> prepareSelection(List<Section> selectedSections, ArticleArchiveModelManager articleArchiveModelManager) {
            if (Utils.Collection.isEmpty(selectedSections)) {
                return Collections.emptyList();
            }
            final Map<String, SectionGroup> map = new LinkedHashMap<>(selectedSections.size());
            String title;
            for (Section section : selectedSections) {
                title = section.sectionGroupTitle;
                if (map.containsKey(title)) {
                    SectionGroup sectionGroup = map.get(title);
                    sectionGroup.addSection(section);
                } else {
                    SectionGroup sectionGroup = new SectionGroup(articleArchiveModelManager);
                    sectionGroup.addSection(section);
                    map.put(title, sectionGroup);
                }
            }
            // Groups keep the order in which their titles first appear in selectedSections,
            // because the map is a LinkedHashMap; the sublist offsets above rely on that order.
            final List<SectionGroup> sectionGroups = new ArrayList<>(map.values());
            List<SectionGroup> prepared = sectionGroups;
            switch (strategy) {
                case POSTLOAD: {
                    // POSTLOAD skips the groups PRELOAD would take, so the two partition the list:
                    // with 5 groups and PRELOAD at 2, POSTLOAD gets indices 2..4; with 1 group,
                    // min(1,2)=1 gives an empty sublist.
                    prepared = sectionGroups.subList(Math.min(sectionGroups.size(), Strategy.PRELOAD.getSumOfSectionGroups()), sectionGroups.size());
                    break;
                }
                case SELECTED:
                case COMPLETE:
                    break;
                case PRELOAD:
                default: {
                    // Any strategy not named above falls through to the PRELOAD rule and gets at
                    // most the first 2 groups; with 1 group it gets that one.
                    prepared = sectionGroups.subList(0, Math.min(sectionGroups.size(), Strategy.PRELOAD.getSumOfSectionGroups()));
                }
            }
            // An empty POSTLOAD result falls back to all groups, so a short list is loaded again
            // rather than not at all; if there are no groups at all, the result is still empty.
            if (strategy == Strategy.POSTLOAD && prepared.isEmpty()) {
                if (sectionGroups.isEmpty()) {
                    logger.error("No section group available");
                }
                prepared = sectionGroups;
            }
            return prepared;
        }

        @Override
        public void reset() {
            super.reset();
            // Clearing the values makes getStatus report OPEN again until new sections are
            // appended.
            this.sectionValues.clear();
        }

        /**
         * Sets the given throwable to the step. Is a variation of append since section loading is a chain of executions.
         * Finds the OPEN section group and set the throwable.
         * Moreover, it finds all PENDING values und sets the status to ERROR.
         *
         * @param throwable the throwable
         */
        @Override
        public void set(Throwable throwable) {
            if (!this.sectionValues.isEmpty()) {
                // The first PENDING or ERROR value takes the error before the loop; an ERROR value
                // is then set again with the new throwable. Every remaining PENDING value is
                // marked ERROR as well, so isDone stays false until the values are reset.
                final SectionValue openedSectionValue = findActiveValue();
                if (openedSectionValue != null) {
                    openedSectionValue.setError(throwable);
                }
                for (final SectionValue sn : this.sectionValues) {
                    if (sn.getStatus() == Section.Status.PENDING) {
                        sn.setError(throwable);
                    }
                }
            }
        }

        @Override
        public List<SectionValue> get() {
            return Utils.Collection.unmodifiableList(this.sectionValues);
        }

        /**
         * Sets an articleArchive to an existing sectionOption.
         *
         * @param section  the sectionOption
         * @param archives the articleArchive
         */
        public void append(Section section, ArticleArchive archives) {
            for (final SectionValue sv : this.sectionValues) {
                // Only the first value with a matching id, compared case-insensitively, gets the
                // archive. An unknown section is ignored.
                if (sv.section.id.equalsIgnoreCase(section.id)) {
                    sv.setArchive(archives);
                    break;
                }
            }
        }

        public List<SectionValue> getValues() {
            return Utils.Collection.unmodifiableList(this.sectionValues);
        }

        public boolean isEmpty() {
            return this.sectionValues.isEmpty();
        }
    }

    public final static class PublicationStep extends AbstractStep<Publication> {
    }

    /**
     * Model for the issue
     */
    public final static class IssueStep extends AbstractStep<Issue> {
        public IssueInfo issueInfo;

        @Override
        public void reset() {
            super.reset();
            // issueInfo is held outside value, so it has to be cleared here as well as by the base
            // reset.
            this.issueInfo = null;
        }

        public IssueInfo getIssueInfo() {
            return this.issueInfo;
        }

        public void set(IssueInfo issueInfo) {
            this.issueInfo = issueInfo;
        }
    }

    public final static class TemplateStep extends AbstractStep<File> {
    }

    public final static class ArticleAssetStep extends AbstractStep<File> {
    }

    public final static class LegalsStep extends AbstractStep<File> {
    }

    /**
     * Model for {@link Root}
     */
    public final static class RootStep extends AbstractStep<Root> {

    }

    /**
     * Model for step. Holds a single object that is collected in memory.
     *
     * @param <T> the type of the object
     */
    public static abstract class AbstractStep<T> {

        public T value;
        public Status status = Status.OPEN;
        public Throwable throwable;

        /**
         * Returns the step to its initial OPEN state with no value or error.
         */
        public void reset() {
            this.value = null;
            this.throwable = null;
            this.status = Status.OPEN;
        }

        /**
         * The status is left unchanged, so a failed step stays OPEN and isLoaded stays false.
         */
        public void set(Throwable throwable) {
            logger.error(throwable.getMessage());
            this.throwable = throwable;
        }

        public void set(T value) {
            this.value = value;
        }

        public boolean isDone() {
            return this.status == Status.DONE;
        }

        public void done() {
            this.status = Status.DONE;
        }

        public T get() {
            return this.value;
        }

        public Status getStatus() {
            return this.status;
        }

        public Throwable getThrowable() {
            return this.throwable;
        }
    }

}
