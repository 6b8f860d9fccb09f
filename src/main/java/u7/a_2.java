package u7;

/**
 * RxJava's Action under its renamed package.
 */
public interface a_2 extends io.reactivex.functions.Action {
}
