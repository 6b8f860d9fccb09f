/*
 * Declares an iterator over long values with primitive nextLong() and boxed Long next().
 */
package j$.util;

import java.util.function.Consumer;

import java.util.function.LongConsumer;

public interface PrimitiveIterator$OfLong extends java.util.PrimitiveIterator {
    void forEachRemaining(Consumer consumer);

    void g(LongConsumer action);

    Long next();

    long nextLong();
}
