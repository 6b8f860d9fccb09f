// Stand-in for the Google datatransport uploader's hold on its event store (renamed as app.dispatch.EventStoreHolder).
package app.dispatch;

import app.eventstore.EventStore;

public class EventStoreHolder {
    public final EventStore store;
    public final EventStore eventStore;

    public EventStoreHolder(EventStore store) {
        this.store = store;
        this.eventStore = store;
    }
}
