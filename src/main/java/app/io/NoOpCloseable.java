/*
 * Shared Closeable whose close does nothing, so it can be closed any number of times.
 */
package app.io;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable
{
    public static final NoOpCloseable INSTANCE;
    
    @Override
    public final void close() {
    }
    
    static {
        INSTANCE = new NoOpCloseable();
    }
}
