package u7;

/**
 * RxJava's Consumer under its renamed package.
 */
public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
