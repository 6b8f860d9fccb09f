package client;

/**
 * A client that a connection manager connects; it can be told to drop its connection, with the
 * reason.
 */
public interface ApiClient {

    void disconnect(String reason);
}
