package bytes;

/**
 * Range checks for byte arrays.
 */
public final class Bounds {

    private Bounds() {
    }

    /**
     * Throws unless 0 <= offset, 0 <= byteCount and offset + byteCount <= size.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
