package transport;

/**
 * A factory that gives one instance on request.
 */
public interface InstanceFactory {

    /**
     * Whether calls share one instance is left to the implementer.
     */
    Object get();
}
