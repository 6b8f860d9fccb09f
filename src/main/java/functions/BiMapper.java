package functions;

/**
 * RxJava's BiFunction with untyped arguments and no checked exception.
 */
public interface BiMapper extends io.reactivex.functions.BiFunction<Object, Object, Object> {

    /**
     * Drops Rx's throws Exception, so direct callers need no try block.
     */
    @Override
    Object apply(Object first, Object second);
}
