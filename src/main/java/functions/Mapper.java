package functions;

/**
 * RxJava's Function as the merged callback classes implement it: one value in, one value out,
 * no checked exception.
 */
public interface Mapper extends io.reactivex.functions.Function<Object, Object> {

    /**
     * Drops Rx's throws Exception, so direct callers need no try block.
     */
    @Override
    Object apply(Object value);
}
