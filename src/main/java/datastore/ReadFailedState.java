package datastore;

/**
 * The last read failed with error; a later read may still succeed.
 */
public final class ReadFailedState extends StoreState {
    /**
     * Unlike FinalState, this error does not close the store.
     */
    public final Throwable error;

    public ReadFailedState(Throwable error) {
        this.error = error;
    }
}
