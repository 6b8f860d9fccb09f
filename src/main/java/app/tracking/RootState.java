/*
 * Pairs a Root with an active flag; both are final and set by the constructor.
 */
package app.tracking;

import de.minetor.hd.backend.model.Root;

public final class RootState {
    public final boolean active;

    public final Root root;

    public RootState(Root root, boolean active) {
        this.root = root;
        this.active = active;
    }
}
