package providers;

/**
 * Holds the value a provider hands out.
 */
public class ValueHolder {
    /**
     * The field is public and mutable, and it stays null until something assigns it.
     */
    public Object value;
}
