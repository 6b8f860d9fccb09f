/*
 * Adds page_section_id, page_id and page_title params. The pageKey argument, not pageId, becomes
 * the base page id used in trackingKey.
 */
package app.tracking;

import java.util.Date;

public class PageEvent extends PublicationPageEvent {
    public PageEvent(String documentType, String channel, String pageKey, String publicationName, Date publicationDate, String sectionId, String pageId, String pageTitle) {
        super(documentType, channel, pageKey, publicationName, publicationDate);
        addParam("page_section_id", sectionId);
        addParam("page_id", pageId);
        addParam("page_title", pageTitle);
    }
}
