package j$.util;

import j$.util.function.Consumer;

import j$.util.function.y_2;

public interface PrimitiveIterator$OfLong extends t_2 {
    void forEachRemaining(Consumer consumer);

    void g(y_2 action);

    /**
     * This is the boxed form of nextLong(). Call the primitive method to avoid boxing.
     */
    Long next();

    long nextLong();
}
