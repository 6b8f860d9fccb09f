package j$.util;

import j$.util.function.Consumer;

import j$.util.function.q_2;

public interface PrimitiveIterator$OfInt extends t_2 {
    void f(q_2 action);

    void forEachRemaining(Consumer consumer);

    /**
     * This is the boxed form of nextInt(). Call the primitive method to avoid boxing.
     */
    Integer next();

    int nextInt();
}
