package functions;

/**
 * RxJava's BiConsumer with untyped arguments and no checked exception.
 */
public interface BiConsumer extends io.reactivex.functions.BiConsumer<Object, Object> {

    /**
     * Drops Rx's throws Exception, so direct callers need no try block.
     */
    @Override
    void accept(Object first, Object second);
}
