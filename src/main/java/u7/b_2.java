package u7;

/**
 * Takes two values (RxJava's BiConsumer shape); its implementers name the method b.
 */
public interface b_2<T1, T2> {

    /**
     * The arguments keep the order in which the caller gives them.
     */
    void b(T1 first, T2 second);
}
