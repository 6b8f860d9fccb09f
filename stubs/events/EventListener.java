// Stand-in for the Firebase events (events.EventListener): told of each event it subscribed to.
package events;

public interface EventListener {
    void onEvent(Event event);
}
