package connection;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the connections of its clients by key; their work runs on handler's thread.
 */
public final class ConnectionManager {
    /**
     * Concurrent, so a failing connection can remove itself while others read. It takes no null
     * keys or values.
     */
    public final Map<ConnectionKey, ClientConnection> clients = new ConcurrentHashMap<>();
    public final Handler handler;

    public ConnectionManager(final Handler handler) {
        this.handler = handler;
    }
}
