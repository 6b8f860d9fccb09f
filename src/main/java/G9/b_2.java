package G9;

import org.apache.commons.lang3.tuple.Triple;

/**
 * An immutable triple whose elements the code reads as the fields b (left), c (middle) and d
 * (right); a commons-lang3 Triple, so equality, hashing and ordering are those of commons-lang3.
 */
public final class b_2<L, M, R> extends Triple<L, M, R> {

    private static final long serialVersionUID = 1L;

    /**
     * The getters return these fields, so Triple's equals, hashCode, compareTo and toString use
     * them; nothing can set them.
     */
    public final L b;
    public final M c;
    public final R d;

    public b_2(final L left, final M middle, final R right) {
        this.b = left;
        this.c = middle;
        this.d = right;
    }

    @Override
    public L getLeft() {
        return b;
    }

    @Override
    public M getMiddle() {
        return c;
    }

    @Override
    public R getRight() {
        return d;
    }
}
