// Stand-in for the Firebase events (events.Event): an event of a type with its payload.
package events;

public class Event {
    public final Class type;
    public final Object payload;

    public Event(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
