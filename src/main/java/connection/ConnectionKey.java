/*
 * A key whose equality and hash come only from its name, so two keys with equal names find the
 * same client in a map.
 */
package connection;

/**
 * Names one client of a connection manager.
 */
public final class ConnectionKey {
    public final String name;

    public ConnectionKey(final String name) {
        this.name = name;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ConnectionKey && name.equals(((ConnectionKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
