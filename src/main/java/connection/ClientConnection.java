/*
 * Records a client's failed connection and takes it out of its manager: fail keeps the outcome and
 * the exception, then removes every key in the manager's map that points to this same object.
 */
package connection;

import app.task.StatusPendingResult;

import client.ApiClient;

import java.util.Map;

/**
 * One client's connection in its manager; a failed connection keeps its outcome and leaves the
 * manager.
 */
public final class ClientConnection {
    public final ConnectionManager manager;
    public final ApiClient client;
    public StatusPendingResult failure;
    public Exception exception;

    public ClientConnection(final ConnectionManager manager, final ApiClient client) {
        this.manager = manager;
        this.client = client;
    }

    public void fail(final StatusPendingResult result, final Exception exception) {
        this.failure = result;
        this.exception = exception;
        // Values are compared by identity, and the map is a ConcurrentHashMap, so removing entries
        // during this loop does not throw.
        for (final Map.Entry<ConnectionKey, ClientConnection> entry : manager.clients.entrySet()) {
            if (entry.getValue() == this) {
                manager.clients.remove(entry.getKey());
            }
        }
    }
}
