package datastore;

/**
 * A successful read; value is what the store holds now.
 */
public final class DataState extends StoreState {
    /**
     * Final; a later read gives a new DataState rather than changing this one.
     */
    public final Object value;

    public DataState(Object value) {
        this.value = value;
    }
}
