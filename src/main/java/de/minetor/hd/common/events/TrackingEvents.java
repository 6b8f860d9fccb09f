/*
 * Builds analytics events as string parameter maps plus a screen title and an IVW category.
 * TrackEvent holds the map and ContentTrackEvent adds the document type and IVW code. Each level
 * of the chain TrackOnSectionGroup, TrackOnArticle and TrackOnMedia then adds its own keys through
 * addParam in its constructor. Building some events also reports to Batch: section group events
 * may send a visit, depending on the time since the last one, and every article or media event
 * sends article_open.
 */
package de.minetor.hd.common.events;

import com.batch.android.Batch;

import de.minetor.hd.common.Utils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TrackingEvents {

    public abstract static class TrackEvent {

        /**
         * A plain HashMap, so a later key overwrites an earlier one and null values are accepted.
         */
        public final HashMap<String, String> params;

        public TrackEvent() {
            params = new HashMap<>();
        }

        public void addParam(String key, String value) {
            params.put(key, value);
        }

        public Map<String, String> getParams() {
            // A read-only view rather than a copy, so params added after this call show up in it.
            return Collections.unmodifiableMap(params);
        }
    }

    public abstract static class ContentTrackEvent extends TrackEvent implements IvwEvent, TealiumEvent {

        public final String title;

        public final String documentType;

        public final String sanitizedName;

        /**
         * Uses type both as the name to sanitize and as the title.
         */
        public ContentTrackEvent(String documentType, String type) {
            this(documentType, type, type);
        }

        public ContentTrackEvent(String documentType, String type, String title) {
            super();

            // These fields must be set before the addParam calls, because getIvwCategory reads
            // sanitizedName and documentType.
            this.documentType = documentType;
            this.sanitizedName = Utils.Tracking.sanitizeValue(type);
            this.title = title;

            addParam("page_document_type", documentType);
            addParam("page_ivw_code", getIvwCategory());
        }

        @Override
        @NotNull
        public String getIvwCategory() {
            // For documentType "native" and a type that sanitizes to "home", the category is
            // "home_native".
            return String.format(Locale.ENGLISH, "%s_%s", sanitizedName, documentType);
        }

        @Override
        @NotNull
        public String getScreenTitle() {
            // With a null documentType, as in the Batch events, %s renders "null", giving for
            // example "null:batch".
            return String.format(Locale.ENGLISH, "%s:%s", documentType, title);
        }

    }

    public static class TrackOnNative extends ContentTrackEvent {

        public TrackOnNative(String onScreen) {
            super("native", onScreen);
        }
    }

    public static class TrackOnPushBatch extends ContentTrackEvent {

        public TrackOnPushBatch(String notificationId) {
            // documentType is null, so page_document_type maps to null and the IVW code ends in
            // "_null".
            super(null, "screen_trafficSource", notificationId);
        }
    }

    public static class TrackOnMessageBatch extends ContentTrackEvent {

        public TrackOnMessageBatch(String campaignToken) {
            super(null, "Mobile Landing did show", "batch");
        }
    }

    public static class TrackOnSectionGroup extends ContentTrackEvent {

        public static final String PARAM_PAGE_PUBLICATION_NAME = "page_publicationName";

        public static final String PARAM_PAGE_PUBLICATION_DATE = "page_publication_date";

        public static final String PARAM_PAGE_CHANNEL1 = "page_channel1";

        /**
         * Shared by every TrackOnSectionGroup and subclass instance, so a visit is timed per
         * process and not per event type.
         */
        public static long lastVisitTime;

        public TrackOnSectionGroup(String sectionGroupTitle, String issueName, Date issueDate) {
            this("sectiongroup", sectionGroupTitle, issueName, issueDate);
        }

        public TrackOnSectionGroup(String documentType, String sectionGroupTitle, String issueName, Date issueDate) {
            this(documentType, sectionGroupTitle, sectionGroupTitle, issueName, issueDate);
        }

        public TrackOnSectionGroup(String documentType, String sectionGroupTitle, String pageTitle, String issueName, Date issueDate) {
            super(documentType, sectionGroupTitle, pageTitle);

            // A new formatter on each call renders issueDate as local date and time without a
            // zone.
            final String formattedPublicationDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(issueDate);
            addParam(PARAM_PAGE_PUBLICATION_NAME, issueName);
            addParam(PARAM_PAGE_PUBLICATION_DATE, formattedPublicationDate);
            // Channel 1 gets the section group title unsanitized, while the IVW code uses its
            // sanitized form.
            addParam(PARAM_PAGE_CHANNEL1, sectionGroupTitle);
            // a new visit is tracked after 30 minutes
            if (Utils.Date.isTimeExpired(lastVisitTime, 1800000L)) {
                Batch.User.trackEvent("visit");
                lastVisitTime = System.currentTimeMillis();
            }
        }
    }

    public static class TrackOnArticle extends TrackOnSectionGroup {

        public static final String PARAM_PAGE_ID = "page_id";

        public static final String PARAM_PAGE_TITLE = "page_title";

        public static final String PARAM_PAGE_SECTION_ID = "page_section_id";

        public TrackOnArticle(String sectionGroupTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle) {
            // The article id doubles as the page title, so the screen title reads
            // "article:<articleId>".
            this("article", sectionGroupTitle, articleId, issueName, issueDate, sectionId, articleId, articleTitle);
        }

        public TrackOnArticle(String documentType, String sectionGroupTitle, String pageTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle) {
            super(documentType, sectionGroupTitle, pageTitle, issueName, issueDate);

            addParam(PARAM_PAGE_SECTION_ID, sectionId);
            addParam(PARAM_PAGE_ID, articleId);
            addParam(PARAM_PAGE_TITLE, articleTitle);

            // This also runs for every subclass, so image, gallery, swipe and video events each
            // send article_open too.
            Batch.User.trackEvent("article_open");
        }
    }

    public static class TrackOnImage extends TrackOnMedia {

        public TrackOnImage(String sectionGroupTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle, String mediaId, String imageTitle) {
            super("image", sectionGroupTitle, issueName, issueDate, sectionId, articleId, articleTitle, mediaId, imageTitle);
        }
    }

    public static class TrackOnGallery extends TrackOnMedia {

        public TrackOnGallery(String sectionGroupTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle, String mediaId, String galleryTitle) {
            super("gallery", sectionGroupTitle, issueName, issueDate, sectionId, articleId, articleTitle, mediaId, galleryTitle);
        }
    }

    public static class TrackOnGallerySwipe extends TrackOnMedia {

        public TrackOnGallerySwipe(String sectionGroupTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle, String mediaId, String galleryTitle) {
            // Uses the same document type as TrackOnGallery, so the params and screen title are
            // the same; only the class differs.
            super("gallery", sectionGroupTitle, issueName, issueDate, sectionId, articleId, articleTitle, mediaId, galleryTitle);
        }
    }

    public static class TrackOnVideo extends TrackOnMedia {

        public TrackOnVideo(String sectionGroupTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle, String mediaId, String videoTitle) {
            super("video", sectionGroupTitle, issueName, issueDate, sectionId, articleId, articleTitle, mediaId, videoTitle);
        }
    }

    public static abstract class TrackOnMedia extends TrackOnArticle {

        public static final String PARAM_MEDIA_ID = "media_id";
        public static final String PARAM_MEDIA_TITLE = "media_title";

        public TrackOnMedia(String documentType, String sectionGroupTitle, String issueName, Date issueDate, String sectionId, String articleId, String articleTitle, String mediaId, String mediaTitle) {
            // mediaId becomes the page title, so a TrackOnImage screen title is "image:<mediaId>";
            // the finished map holds ten keys.
            super(documentType, sectionGroupTitle, mediaId, issueName, issueDate, sectionId, articleId, articleTitle);
            addParam(PARAM_MEDIA_ID, mediaId);
            addParam(PARAM_MEDIA_TITLE, mediaTitle);
        }
    }

}
