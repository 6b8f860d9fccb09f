/*
 * A TrackingEvent that carries one Root, set at construction.
 */
package app.tracking;

import de.minetor.hd.backend.model.Root;

public final class RootEvent extends TrackingEvent {

    public final Root root;

    public RootEvent(Root root) {
        this.root = root;
    }
}
