/*
 * Base for activity-scoped mediators that handle a loaded issue. It stores issues in the injected
 * IssueCache, copies article archives for finished sections into the model cache, records the
 * reload-immediately decision in the user session, and refreshes the drawer and section pager once
 * issue data arrives. The drawer view and pager adapter are set from outside through setters and
 * may be null, which UpdateUiAction logs and skips. Shared fields such as the event bus, user
 * session, model cache and payload come from AbstractMediator.
 */
package de.minetor.hd.model;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.PerActivity;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.backend.persister.CacheCreationException;
import de.minetor.hd.backend.persister.CacheSavingException;
import de.minetor.hd.backend.persister.IssueCache;
import de.minetor.hd.common.Utils;
import de.minetor.hd.common.events.ModelEvents;
import de.minetor.hd.feature.drawer.DrawerView;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.functions.Action1;

@PerActivity
public abstract class AbstractIssueMediator extends AbstractMediator {

    /**
     * These are the values stored under the issue-reloading setting; UNDEFINED is also the default
     * read back when nothing is stored.
     */
    public static final int NOTIFICATION = 0;

    public static final int UNDEFINED = -1;

    public static final int IMMEDIATELY = 1;

    @Inject
    public IssueCache issueCache;

    public final AtomicBoolean isInitializedAfterUserDecision = new AtomicBoolean();

    public DrawerView drawerView;

    public SectionGroupPagerAdapter sectionGroupAdapter;

    /**
     * Storage failures are only logged by message and not rethrown, so callers cannot tell whether
     * the issue was cached.
     */
    public void cacheIssue(Publication publication, Issue issue) {
        try {
            this.issueCache.store(issue, publication);
            return;
        } catch (CacheSavingException | CacheCreationException cacheSavingException) {
            AbstractMediator.LOG.error(cacheSavingException.getMessage());
            return;
        }
    }

    public void sendOnFirstSectionLoadedEvent() {
        // Resets the stored decision to NOTIFICATION (0) first, then posts the event carrying the
        // current payload.
        this.userSession.set(R.string.io_settings_issue_reloading_immediately, NOTIFICATION);
        this.eventBus.post(new ModelEvents.OnFirstSectionLoaded(this.payload));
    }

    public void setArticleArchives() {
        for(MediatorPayload.SectionValue sectionValue : this.payload.getSectionStep().getValues()) {
            // Only sections whose load SUCCEEDED and that have an archive URL are copied; all
            // others are skipped.
            if (sectionValue.section.getStatus() == Section.Status.SUCCEEDED && sectionValue.section.hasArticleArchiveUrl()) {
                this.modelCache.setArticleArchive(sectionValue.section, sectionValue.archive);
            }
        }
    }

    public int getUserDecision() {
        // Returns UNDEFINED (-1) when the setting has never been written or has been reset.
        return this.userSession.get(R.string.io_settings_issue_reloading_immediately, UNDEFINED);
    }

    public void resetUserDecision() {
        this.userSession.set(R.string.io_settings_issue_reloading_immediately, UNDEFINED);
    }

    public void setDrawerView(DrawerView drawerView) {
        this.drawerView = drawerView;
    }

    public void setSectionGroupAdapter(SectionGroupPagerAdapter sectionGroupAdapter) {
        this.sectionGroupAdapter = sectionGroupAdapter;
    }

    /**
     * Consumes a triple of issue info (left), publication (middle) and drawer item strings
     * (right). It updates the drawer first, then the pager, and always posts OnJumpToTitle(true)
     * last, even when both views are missing.
     */
    public class UpdateUiAction implements Action1<ImmutableTriple<IssueInfo, Publication, List<String>>> {

        @Override
        public void call(ImmutableTriple<IssueInfo, Publication, List<String>> triple) {
            Publication publication = triple.middle;
            IssueInfo issueInfo = triple.left;
            if (AbstractIssueMediator.this.drawerView == null) {
                AbstractMediator.LOG.error("Missing drawer view");
            } else {
                AbstractIssueMediator.this.drawerView.setDrawerItems(triple.right);
                AbstractIssueMediator.this.drawerView.updateIssueState(Utils.Model.createIssueStateLoadedEvent(AbstractIssueMediator.this.modelCache.getRoot(), publication, issueInfo));
            }
            if (AbstractIssueMediator.this.sectionGroupAdapter == null) {
                AbstractMediator.LOG.error("Missing section group adapter");
            } else {
                AbstractIssueMediator.this.sectionGroupAdapter.setIssue(publication, issueInfo);
                AbstractIssueMediator.this.sectionGroupAdapter.notifyDataSetChanged();
            }
            AbstractIssueMediator.this.eventBus.post(new ModelEvents.OnJumpToTitle(true));
        }
    }

}
