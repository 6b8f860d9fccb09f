/*
 * Declares a double-valued iterator that also yields boxed Double values through next().
 */
package j$.util;

import java.util.function.Consumer;

import java.util.function.DoubleConsumer;

public interface PrimitiveIterator$OfDouble extends java.util.PrimitiveIterator {
    void forEachRemaining(Consumer consumer);

    void h(DoubleConsumer action);

    Double next();

    double nextDouble();
}
