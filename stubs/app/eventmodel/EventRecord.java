// Stand-in for the Google datatransport event (renamed as app.eventmodel.EventRecord): a payload with its metadata.
package app.eventmodel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.eventbuilder.PayloadBuilder;

/**
 * Keeps a payload and a read-only metadata copy; toBuilder rebuilds from both.
 */
public final class EventRecord {
    public final String payload;
    public final Map<String, String> metadata;

    public EventRecord(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
    }

    public PayloadBuilder toBuilder() {
        PayloadBuilder builder = new PayloadBuilder(payload);
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder;
    }
}
