package storage;

/**
 * A key-value storage of the connector SDK; InitStatusTracker is the one kept in shared
 * preferences.
 */
public interface BillingManager<K, V> {
}
