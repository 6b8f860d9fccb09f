/*
 * Adds publication name, publication date and channel params to a base page event, which also
 * receives channel as its section and pageKey as its page id.
 */
package app.tracking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PublicationPageEvent extends BasePageEvent {
    public static long lastSendTime = 0;

    public PublicationPageEvent(String documentType, String channel, String pageKey, String publicationName, Date publicationDate) {
        super(documentType, channel, pageKey);
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(publicationDate);
        addParam("page_publicationName", publicationName);
        addParam("page_publication_date", format);
        addParam("page_channel1", channel);
        long lastTime = lastSendTime;
        // 1800000 ms is 30 minutes. The shared lastSendTime is set on the first event, and after
        // that only once more than 30 minutes have passed since it was last set.
        if (lastTime <= 0 || System.currentTimeMillis() > lastTime + 1800000) {
            lastSendTime = System.currentTimeMillis();
        }
    }
}
