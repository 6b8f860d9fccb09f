/*
 * Declares an iterator over int values, offering both primitive nextInt() and boxed Integer
 * next().
 */
package j$.util;

import java.util.function.Consumer;

import java.util.function.IntConsumer;

public interface PrimitiveIterator$OfInt extends java.util.PrimitiveIterator {
    void f(IntConsumer action);

    void forEachRemaining(Consumer consumer);

    Integer next();

    int nextInt();
}
