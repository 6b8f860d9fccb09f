package toolbar;

/**
 * Tracking module of the object graph; its bindings need no state, kind 10 is the application's
 * module.
 */
public final class ScrollHelperFactory {
    /**
     * The kind is all the module holds.
     */
    public final int kind;

    public ScrollHelperFactory(int kind) {
        this.kind = kind;
    }
}
