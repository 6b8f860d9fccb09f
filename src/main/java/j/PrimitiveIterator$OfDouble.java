package j$.util;

import j$.util.function.Consumer;

import j$.util.function.g_2;

public interface PrimitiveIterator$OfDouble extends t_2 {
    void forEachRemaining(Consumer consumer);

    void h(g_2 action);

    /**
     * This is the boxed form of nextDouble(). Call the primitive method to avoid boxing.
     */
    Double next();

    double nextDouble();
}
