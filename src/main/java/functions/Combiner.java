package functions;

/**
 * Joins the latest values of two sources, as Flowable.combineLatest takes it.
 */
public interface Combiner extends io.reactivex.functions.BiFunction<Object, Object, Object> {

    /**
     * Drops Rx's throws Exception, so direct callers need no try block.
     */
    @Override
    Object apply(Object first, Object second);
}
