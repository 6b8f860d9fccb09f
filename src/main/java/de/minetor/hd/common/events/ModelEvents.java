/*
 * Event objects about model loading, posted through the event bus. OnModelLoaded, OnModelUpdated
 * and OnModelError carry a MediatorPayload, and the OnModelUpdated subclasses add nothing but
 * their type, which tells a subscriber what kind of update happened. OnModelProgress subclasses
 * report each loaded piece together with the model objects it produced. OnJumpToTitle stands apart
 * as a navigation request.
 */
package de.minetor.hd.common.events;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.IssueState;
import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.model.MediatorPayload;

public final class ModelEvents {

    /**
     * Carries the payload of a completed load; the reference is stored as passed.
     */
    public static class OnModelLoaded {
        public final MediatorPayload payload;

        public OnModelLoaded(MediatorPayload payload) {
            this.payload = payload;
        }
    }

    /**
     * Base of the specific update events below, and it can also be posted on its own.
     */
    public static class OnModelUpdated {
        public final MediatorPayload payload;

        public OnModelUpdated(MediatorPayload payload) {
            this.payload = payload;
        }
    }

    /**
     * fromUser separates a reload the user started from any other reload.
     */
    public static final class OnRootReloaded {

        public final Root root;
        public final boolean fromUser;

        public OnRootReloaded(Root root, boolean fromUser) {
            this.root = root;
            this.fromUser = fromUser;
        }
    }

    /**
     * Event for an error while fetching the model, with the thrown exception and the payload
     */
    public static final class OnModelError {
        /**
         * Holds the error raised while fetching together with the payload of the request that
         * failed.
         */
        public final ModelException exception;
        public final MediatorPayload payload;

        public OnModelError(ModelException exception, MediatorPayload payload) {
            this.exception = exception;
            this.payload = payload;
        }
    }

    /**
     * Holds the same payload as OnModelUpdated; only the class separates a section reload from the
     * other updates.
     */
    public static final class OnSectionsReloaded extends OnModelUpdated {
        public OnSectionsReloaded(MediatorPayload payload) {
            super(payload);
        }
    }

    public static final class OnTemplateReloaded extends OnModelUpdated {
        public OnTemplateReloaded(MediatorPayload payload) {
            super(payload);
        }
    }

    public static final class OnNewIssueLoaded extends OnModelUpdated {

        public OnNewIssueLoaded(MediatorPayload payload) {
            super(payload);
        }
    }

    public static final class OnCurrentIssueReloaded extends OnModelUpdated {

        public OnCurrentIssueReloaded(MediatorPayload payload) {
            super(payload);
        }
    }

    public static final class OnFirstSectionLoaded extends OnModelUpdated {

        public OnFirstSectionLoaded(MediatorPayload payload) {
            super(payload);
        }
    }

    /**
     * Empty marker base, so a subscriber can handle every progress step with a single instanceof
     * OnModelProgress check.
     */
    public static class OnModelProgress {
    }

    /**
     * Reports a loaded legal archive through its info object.
     */
    public static final class OnLegalLoaded extends OnModelProgress {

        public final LegalArchiveInfo legalArchiveInfo;

        public OnLegalLoaded(LegalArchiveInfo legalArchiveInfo) {
            this.legalArchiveInfo = legalArchiveInfo;
        }
    }

    public static final class OnArticleAssetLoaded extends OnModelProgress {

        public final ArticleAssetArchiveInfo articleAssetArchiveInfo;

        public OnArticleAssetLoaded(ArticleAssetArchiveInfo articleAssetArchiveInfo) {
            this.articleAssetArchiveInfo = articleAssetArchiveInfo;
        }
    }

    /**
     * Links a loaded template to the publication and issue it belongs to.
     */
    public static final class OnTemplateLoaded extends OnModelProgress {

        public final Publication publication;
        public final Issue issue;

        public OnTemplateLoaded(Publication publication, Issue issue) {
            this.publication = publication;
            this.issue = issue;
        }
    }

    /**
     * Carries the whole chain from Root down to the issue state, so receivers can place the state
     * without a lookup.
     */
    public static final class OnIssueStateLoaded extends OnModelProgress {

        public final Root root;
        public final Publication publication;
        public final IssueInfo issueInfo;
        public final IssueState issueState;

        public OnIssueStateLoaded(Root root, Publication publication, IssueInfo issueInfo, IssueState issueState) {
            this.root = root;
            this.publication = publication;
            this.issueInfo = issueInfo;
            this.issueState = issueState;
        }
    }

    /**
     * Pairs the loaded Issue with its publication and its IssueInfo.
     */
    public static final class OnIssueLoaded extends OnModelProgress {

        public final Publication publication;
        public final IssueInfo issueInfo;
        public final Issue issue;

        public OnIssueLoaded(Publication publication, IssueInfo issueInfo, Issue issue) {
            this.publication = publication;
            this.issueInfo = issueInfo;
            this.issue = issue;
        }
    }

    public static final class OnRootLoaded extends OnModelProgress {

        public final Root root;

        public OnRootLoaded(Root root) {
            this.root = root;
        }
    }

    /**
     * Pairs a loaded group with its index, so receivers can match it by position instead of
     * searching by title.
     */
    public static final class OnSectionGroupLoaded extends OnModelProgress {

        public final SectionGroup sectionGroup;
        public final int sectionGroupIndex;

        public OnSectionGroupLoaded(SectionGroup sectionGroup, int sectionGroupIndex) {
            this.sectionGroup = sectionGroup;
            this.sectionGroupIndex = sectionGroupIndex;
        }
    }

    /**
     * Carries the issue alongside the section that finished loading.
     */
    public static final class OnSectionLoaded extends OnModelProgress {

        public final Issue issue;
        public final Section section;

        public OnSectionLoaded(Issue issue, Section section) {
            this.issue = issue;
            this.section = section;
        }
    }

    /**
     * delayed is passed through as given; the no-argument form asks for an immediate jump with
     * delayed false.
     */
    public static final class OnJumpToTitle {
        public final boolean delayed;

        public OnJumpToTitle(boolean delayed) {
            this.delayed = delayed;
        }

        public OnJumpToTitle() {
            this(false);
        }
    }

}
