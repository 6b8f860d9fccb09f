// Stand-in for the Google datatransport event priority (renamed as app.eventtypes.EventCategory): the categories events are stored under.
package app.eventtypes;

public enum EventCategory {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
