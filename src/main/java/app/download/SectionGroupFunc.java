/*
 * Turns an issue's sections into one emission per section that still needs its article archive
 * downloaded. Sections are grouped by group title, and the groups are narrowed by the sections
 * step's maxSections setting. Every section in the kept groups is recorded on the mediator:
 * sections without an archive URL are marked succeeded at once and the rest pending. Each emitted
 * Pair2 of issue and section has the input shape of ArchiveDownloadFunc's section branch, and
 * empty results end in an error observable.
 */
package app.download;

import static app.rx.RxHelpers.errorObservable;

import app.helpers.CollectionUtils;
import app.common.EnumSupport;
import app.tracking.EmptyTrackingEvent;
import app.util.Pair2;
import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class SectionGroupFunc implements
		Func1<Triple<Publication, Issue, File>, Observable<Pair2<Issue,
        Section>>> {
    public final DownloadPresenter controller;

    public SectionGroupFunc(DownloadPresenter controller) {
        this.controller = controller;
    }

    @Override
    public Observable<Pair2<Issue, Section>> call(Triple<Publication, Issue, File> input) {
        ArrayList issueSectionEntries;
        Issue issue = input.second;
        DownloadPresenter controller = this.controller;
        SectionsStep sectionsStep = controller.state.getSectionsStep();
        List<Section> sections = issue.getSections();
        SectionState archiveLoader = controller.archiveLoader;
        List<SectionGroup> sectionGroups;
        // No sections means no groups, which ends in the "No section groups available" error.
        if (CollectionUtils.isEmpty(sections)) {
            sectionGroups = Collections.emptyList();
        } else {
            // Group the sections by their group title, keeping their order
            LinkedHashMap<Object, SectionGroup> groupsByTitle = new LinkedHashMap<>(sections.size());
            for (Section section : sections) {
                if (groupsByTitle.containsKey(section.sectionGroupTitle)) {
                    groupsByTitle.get(section.sectionGroupTitle).addSection(section);
                    continue;
                }
                SectionGroup sectionGroup = new SectionGroup(archiveLoader);
                sectionGroup.addSection(section);
                groupsByTitle.put(section.sectionGroupTitle, sectionGroup);
            }
            ArrayList<SectionGroup> allGroups = new ArrayList<>(groupsByTitle.values());
            sectionGroups = allGroups;
            int mode = sectionsStep.maxSections;
            int ordinal = EnumSupport.ordinal(mode);
            List<SectionGroup> selectedGroups;
            // Ordinal 0 keeps the groups from the third on, ordinal 1 or 3 keeps all of them, and
            // any other ordinal keeps the first two. With five groups that is groups 3 to 5, all
            // five, or groups 1 and 2; the sublists are views of allGroups.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 3) {
                    selectedGroups = allGroups.subList(0, Math.min(allGroups.size(), 2));
                } else {
                    selectedGroups = allGroups;
                }
            } else {
                selectedGroups = allGroups.subList(Math.min(allGroups.size(), 2), allGroups.size());
            }
            // When the raw mode is 1 and the selection is empty, all groups are kept instead, and
            // the warning is logged only when there are no groups at all.
            if (mode == 1 && selectedGroups.isEmpty()) {
                if (allGroups.isEmpty()) {
                    Mediator.LOG.warn("No section group available");
                }
            } else {
                sectionGroups = selectedGroups;
            }
        }
        if (sectionGroups.isEmpty()) {
			return errorObservable
					("No section groups available");
        }
        issueSectionEntries = new ArrayList(sectionGroups.size());
        for (SectionGroup sectionGroup : sectionGroups) {
            List sectionList = sectionGroup.getSections();
            for (int i = 0; i < sectionList.size(); i++) {
                Section section = (Section) sectionList.get(i);
                // Sections without an article archive URL need no download: they are recorded as
                // succeeded and an event is posted. If the section completes its group and the
                // mediator type is 1 or 2, the group's index is also posted.
                if (!section.hasArticleArchiveUrl()) {
                    controller.state.appendSection(sectionGroup, section, Section.Status.SUCCEEDED);
                    DownloadPresenter.LOG.info("Set status of section '{}' to '{}'", section.id, Section.Status.SUCCEEDED.name());
                    controller.bus.post(new EmptyTrackingEvent());
                    if (sectionsStep.isGroupComplete(section) && (controller.state.type == 2 || controller.state.type == 1)) {
						controller.showSectionGroup(section);
                    }
                } else {
                    // Sections with an archive URL are queued for download and recorded as
                    // pending.
                    issueSectionEntries.add(new Pair2(issue, section));
                    controller.state.appendSection(sectionGroup, section, Section.Status.PENDING);
                    DownloadPresenter.LOG.info("Set status of section '{}' to '{}'", section.id, Section.Status.PENDING.name());
                }
            }
        }
        // Failure needs both an empty queue here and no section entries in the step; with entries
        // present and nothing queued, the observable completes without items.
        if (issueSectionEntries.isEmpty() && sectionsStep.sectionEntries.isEmpty()) {
			return errorObservable(
					"No section groups selected");
        }
        return Observable.from(issueSectionEntries);
    }
}
