// Stand-in for the Google datatransport persisted event (renamed as app.eventstore.StoredEvent): a stored event with its row id and time.
package app.eventstore;

import app.eventmodel.EventRecord;

public final class StoredEvent {
    public final long id;
    public final long timestamp;
    public final EventRecord payloadSource;

    public StoredEvent(long id, long timestamp, EventRecord payloadSource) {
        this.id = id;
        this.timestamp = timestamp;
        this.payloadSource = payloadSource;
    }
}
