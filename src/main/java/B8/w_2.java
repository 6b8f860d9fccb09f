package B8;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function shared by several callers; {@code kind} selects what is done with
 * {@code target}.
 */
public final class w_2 extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public w_2(int kind, Object target) {
        // Arity 1, as a one-argument function.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 7 fills a descriptor builder and kind 3 resumes a continuation; any other kind
        // throws.
        switch (kind) {
            case 7: {
                // The polymorphic descriptor: the class name as "type", the value as "value".
                Y8.d_2 serializer = (Y8.d_2) target;
                a9.a_2 builder = (a9.a_2) obj;
                builder.a("type", new a9.h("kotlin.String", null, Collections.emptyList(), Collections.emptyList(), new a9.g_2[0]));
                // For a serializer of class Foo, the value element is named
                // "kotlinx.serialization.Polymorphic<Foo>".
                builder.a("value", new a9.h("kotlinx.serialization.Polymorphic<" + serializer.a.a.getSimpleName() + ">",
                        null, Collections.emptyList(), Collections.emptyList(), new a9.g_2[0]));
                return Unit.INSTANCE;
            }
            case 3:
                // The channel was closed: the coroutine waiting for it goes on.
                ((L8.h) target).resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
