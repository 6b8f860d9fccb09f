// Stand-in for the Google datatransport backend context (renamed as app.eventmodel.EventQuery): which backend and category events are read for.
package app.eventmodel;

import app.eventtypes.EventCategory;

public final class EventQuery {
    public final String backendName;
    public final EventCategory category;

    public EventQuery(String backendName, EventCategory category) {
        this.backendName = backendName;
        this.category = category;
    }

    public EventQuery withCategory(EventCategory category) {
        return new EventQuery(backendName, category);
    }
}
