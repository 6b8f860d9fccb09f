// Stand-in for the Google datatransport (presenters.LazyPresenter, the transport context builder).
package presenters;

import priorities.PriorityMapping;
import transport.TransportContext;

public final class LazyPresenter {
    public String backendName;
    public byte[] extras;
    public PriorityMapping priority;

    public LazyPresenter setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public LazyPresenter setPriority(PriorityMapping priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    /**
     * Only backendName is checked here, unlike datatransport, whose build also throws when
     * priority is unset.
     */
    public TransportContext build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportContext(backendName, extras, priority);
    }
}
