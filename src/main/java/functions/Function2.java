package functions;

/**
 * A Kotlin two-argument function, untyped.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
