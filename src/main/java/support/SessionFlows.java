package support;

import android.os.Parcel;

/**
 * Writes the versioned parcel format that safeparcel.ParcelUtils reads, and maps stored mode
 * numbers to their one-based values.
 */
public final class SessionFlows {

    private SessionFlows() {
    }

    /** The one-based mode of a stored mode number; unknown numbers give the first mode. */
    public static int resolveMode(final int mode) {
        // Only 1, 2 and 3 pass through; 0, negatives and 4 or more give 1.
        return mode >= 1 && mode <= 3 ? mode : 1;
    }

    /** Writes a field header with its size. */
    public static void writeHeader(final Parcel dest, final int id, final int size) {
        // The low 16 bits hold the id, the high 16 the size, e.g. id 2 and size 4 give 0x00040002;
        // both must fit in 16 bits.
        dest.writeInt(id | (size << 16));
    }

    /** Writes a header with room for the size and returns the position after it. */
    public static int beginObjectHeader(final Parcel dest, final int id) {
        // 0xFFFF in the size half marks a header whose full 32-bit size follows; the 0 is
        // overwritten later.
        dest.writeInt(id | 0xFFFF0000);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Fills in the size of the object or field begun at the position. */
    public static void finishObjectHeader(final Parcel dest, final int start) {
        final int end = dest.dataPosition();
        // Steps back to the size slot just before start and writes the body's byte count, e.g.
        // start 8 and end 24 give 16.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** Writes a string field; a null string is left out. */
    public static void writeString(final Parcel dest, final int id, final String value) {
        // A null writes no header at all, so the reader finds no such field.
        if (value == null) {
            return;
        }
        final int start = beginObjectHeader(dest, id);
        dest.writeString(value);
        finishObjectHeader(dest, start);
    }
}
