package datastore;

/**
 * Nothing has been read yet; no collector should ever see this state.
 */
public final class UninitializedState extends StoreState {
    /**
     * One shared instance, so the state can be compared by identity.
     */
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
    }
}
