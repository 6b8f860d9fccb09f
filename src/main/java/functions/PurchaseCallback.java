package functions;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function, untyped, as the archive lambdas implement and call it.
 */
public interface PurchaseCallback extends Function1<Object, Object> {
}
