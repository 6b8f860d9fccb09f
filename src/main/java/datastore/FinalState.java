package datastore;

/**
 * The store is closed; error tells why, and every later read gives it again.
 */
public final class FinalState extends StoreState {
    /**
     * Final, so the reason stays the same for every later read.
     */
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}
