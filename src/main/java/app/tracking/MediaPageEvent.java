/*
 * A page event for media. mediaId is passed up as the page key, so trackingKey uses it while
 * pageId only fills the page_id param; media_id and media_title params are added.
 */
package app.tracking;

import java.util.Date;

public final class MediaPageEvent extends PageEvent {
    public MediaPageEvent(String documentType, String channel, String publicationName, Date publicationDate, String sectionId, String pageId, String pageTitle, String mediaId, String mediaTitle) {
        super(documentType, channel, mediaId, publicationName, publicationDate, sectionId, pageId, pageTitle);
        addParam("media_id", mediaId);
        addParam("media_title", mediaTitle);
    }
}
