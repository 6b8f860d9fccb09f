package shared;

/**
 * The one shared value a provider hands out.
 */
public final class SharedValues {
    public static final SharedValues instance = new SharedValues();

    /**
     * The private constructor keeps instance the only one.
     */
    private SharedValues() {
    }
}
