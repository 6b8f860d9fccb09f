/*
 * Base for page events: it keeps the document type, a filtered section and the page id, adds two
 * params, and gives "type:pageId" as its tracking key.
 */
package app.tracking;

import java.util.Locale;

public abstract class BasePageEvent extends TrackingParams implements TrackingKeyProvider {

    public final String documentType;

    public final String ivwSection;

    public final String pageId;

    public BasePageEvent(String documentType, String section, String pageId) {
        this.documentType = documentType;
        // Keeps only ASCII letters, digits, comma, hyphen, underscore and slash; "News & Local"
        // becomes "NewsLocal".
        this.ivwSection = section.replaceAll("[^a-zA-Z0-9,\\-_/]", "");
        this.pageId = pageId;
        addParam("page_document_type", documentType);
        // ivwCode reads ivwSection, so this call must come after its assignment; "news" and
        // "article" give "news_article".
        addParam("page_ivw_code", ivwCode());
    }

    @Override // app.tracking.TrackingKeyProvider
    public final String trackingKey() {
        return String.format(Locale.ENGLISH, "%s:%s", this.documentType, this.pageId);
    }

    public final String ivwCode() {
        return String.format(Locale.ENGLISH, "%s_%s", this.ivwSection, this.documentType);
    }
}
