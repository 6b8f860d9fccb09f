package sync;

/**
 * Guards the event store so that one piece of work at a time runs on it.
 */
public interface SyncGuard {
}
