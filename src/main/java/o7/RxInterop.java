/*
 * Converts an RxJava 2 single source into an RxJava 1 Single through the interop library.
 */
package o7;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.SingleSource;

import rx.Single;

/**
 * Bridges RxJava 2 sources to RxJava 1.
 */
public final class RxInterop {

    private RxInterop() {
    }

    public static <T> Single<T> toV1Single(final SingleSource<T> source) {
        return RxJavaInterop.toV1Single(source);
    }
}
