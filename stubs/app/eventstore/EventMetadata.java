// Stand-in for a Google datatransport metadata row (renamed as app.eventstore.EventMetadata): one name and value of a stored event.
package app.eventstore;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
