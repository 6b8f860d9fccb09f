package factory;

/**
 * Creates a new empty collection.
 */
public interface CollectionFactory {

    /**
     * Each call is to return a new instance, so the caller may fill it.
     */
    Object createCollection();
}
