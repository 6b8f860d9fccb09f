// Stand-in for the renamed library tuple (tuples.Tuple) that the IOMb measurement SDK passes through Rx: a plain pair.
package tuples;

public final class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
