package providers;

/**
 * Supplies one instance on request.
 */
public interface InstanceProvider extends javax.inject.Provider {

    /**
     * This is the raw Provider type, so each call returns Object and callers must cast it.
     */
    @Override
    Object get();
}
