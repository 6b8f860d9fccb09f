// Stand-in for the Google datatransport event builder (renamed as app.eventbuilder.PayloadBuilder): a payload and the metadata added to it.
package app.eventbuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import app.eventmodel.EventRecord;

public final class PayloadBuilder {
    private final String payload;
    private final Map<String, String> metadata = new LinkedHashMap<>();

    public PayloadBuilder(String payload) {
        this.payload = payload;
    }

    public PayloadBuilder add(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventRecord build() {
        return new EventRecord(payload, metadata);
    }
}
