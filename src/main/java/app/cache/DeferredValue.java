package app.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A log message computed only when it is logged; {@code kind} selects the message as in
 * {@link LazyProvider}.
 */
public final class DeferredValue extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final Object target;

    public DeferredValue(final int kind, final Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // A new LazyProvider is made on every call, so the message is rebuilt each time it is
        // logged, never cached.
        return new LazyProvider(kind, target).invoke();
    }
}
