package app.util;

import org.apache.commons.lang3.tuple.Pair;

/**
 * An immutable pair whose elements the code reads as the fields first and second; a
 * commons-lang3 Pair, so equality, hashing and ordering are those of commons-lang3.
 */
public final class Pair2<A, B> extends Pair<A, B> {

    private static final long serialVersionUID = 1L;

    public final A first;
    public final B second;

    public Pair2(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The getters return the fields, so commons-lang3's equals, hashCode and compareTo all work on
     * first and second.
     */
    @Override
    public A getLeft() {
        return first;
    }

    @Override
    public B getRight() {
        return second;
    }

    /**
     * Pair is a Map.Entry. The value is final, so replacing it always throws.
     */
    @Override
    public B setValue(final B value) {
        throw new UnsupportedOperationException();
    }
}
