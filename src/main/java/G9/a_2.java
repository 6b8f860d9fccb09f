package G9;

import org.apache.commons.lang3.tuple.Pair;

/**
 * An immutable pair whose elements the code reads as the fields b (left) and c (right); a
 * commons-lang3 Pair, so equality, hashing and ordering are those of commons-lang3.
 */
public final class a_2<L, R> extends Pair<L, R> {

    private static final long serialVersionUID = 1L;

    /**
     * getLeft and getRight return these fields, so Pair's equals, hashCode and compareTo see them.
     */
    public final L b;
    public final R c;

    public a_2(final L left, final R right) {
        this.b = left;
        this.c = right;
    }

    @Override
    public L getLeft() {
        return b;
    }

    @Override
    public R getRight() {
        return c;
    }

    @Override
    public R setValue(final R value) {
        // Always throws, so the pair cannot be changed through Map.Entry.
        throw new UnsupportedOperationException();
    }
}
