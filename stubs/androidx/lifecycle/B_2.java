// Stand-in for AndroidX Lifecycle's registry under its renamed short name (androidx.lifecycle.B_2): keeps the last event and tells its observers.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class B_2 {
    /** Told each event. */
    public interface Observer {
        void onEvent(o_2 event);
    }

    public final List<Observer> observers = new CopyOnWriteArrayList<>();
    public o_2 lastEvent;

    /** Handles the event: remembers it and tells the observers. */
    public void e(o_2 event) {
        lastEvent = event;
        for (Observer observer : observers) {
            observer.onEvent(event);
        }
    }
}
