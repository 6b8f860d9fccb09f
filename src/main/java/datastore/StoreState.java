package datastore;

/**
 * The state of a stored-data holder, as its data flow emits it: not read yet, read with a value,
 * a failed read, or closed for good.
 */
public abstract class StoreState {
}
