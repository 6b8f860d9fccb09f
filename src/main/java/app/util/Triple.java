package app.util;

/**
 * An immutable triple whose elements the code reads as the fields first, second and third; a
 * commons-lang3 Triple, so equality, hashing and ordering are those of commons-lang3.
 */
public final class Triple<A, B, C> extends org.apache.commons.lang3.tuple.Triple<A, B, C> {

    private static final long serialVersionUID = 1L;

    public final A first;
    public final B second;
    public final C third;

    public Triple(final A first, final B second, final C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The getters return the fields, so commons-lang3's equals, hashCode and compareTo see first,
     * second and third. compareTo needs comparable elements.
     */
    @Override
    public A getLeft() {
        return first;
    }

    @Override
    public B getMiddle() {
        return second;
    }

    @Override
    public C getRight() {
        return third;
    }
}
