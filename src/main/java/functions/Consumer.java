package functions;

/**
 * RxJava's Consumer as the merged callback classes implement it: accept takes any value and
 * throws no checked exception, so the classes can also call it directly.
 */
public interface Consumer extends io.reactivex.functions.Consumer<Object> {

    /**
     * Without the checked exception, the classes can call accept without a try block.
     */
    @Override
    void accept(Object value);
}
