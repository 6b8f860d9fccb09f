// Stand-in for the Google datatransport (transport.TransportContext): where events are sent: a backend, extras and a
// priority. The stand-in sends nothing.
package transport;

import presenters.LazyPresenter;
import priorities.PriorityMapping;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapping priority;

    public TransportContext(String backendName, byte[] extras, PriorityMapping priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static LazyPresenter builder() {
        LazyPresenter builder = new LazyPresenter();
        builder.setPriority(PriorityMapping.DEFAULT);
        return builder;
    }
}
