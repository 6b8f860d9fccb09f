package u7;

/**
 * RxJava's Function under its renamed package.
 */
public interface n_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
