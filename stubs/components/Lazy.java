// Stand-in for the Firebase components lazy holder (renamed as components.Lazy): builds its value once, on the first get().
package components;

import java.util.concurrent.Callable;

public final class Lazy {

    private final Callable factory;
    private volatile Object value;

    public Lazy(Callable factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = value;
        // A null result is not kept, so the factory runs again on each get, unlike Firebase's
        // Lazy.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    try {
                        result = factory.call();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    value = result;
                }
            }
        }
        return result;
    }
}
