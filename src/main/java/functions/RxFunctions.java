package functions;

import io.reactivex.internal.functions.Functions;

/**
 * The shared do-nothing and missing-error-handler callbacks of RxJava, for subscribe calls that
 * leave one side unset.
 */
public final class RxFunctions {

    /** Ignores each value. */
    public static final io.reactivex.functions.Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();

    /** Hands an error that nobody handles to RxJavaPlugins. */
    public static final io.reactivex.functions.Consumer<Throwable> ON_ERROR_MISSING = Functions.ON_ERROR_MISSING;

    private RxFunctions() {
    }
}
