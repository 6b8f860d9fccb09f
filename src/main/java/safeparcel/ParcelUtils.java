package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the versioned parcel format: an object starts with a header int (id 20293 in the low 16
 * bits) and its length; each field starts with a header int holding the field id in the low 16
 * bits and the field size in the high 16 bits, or 0xFFFF there and the size in the next int.
 */
public final class ParcelUtils {
    private static final int OBJECT_HEADER = 20293;

    private ParcelUtils() {
    }

    /** The size of the field whose header was just read. */
    public static int readSizeField(final Parcel in, final int header) {
        // The size is inline unless the high 16 bits are all ones. Header 0x00080003 gives field 3
        // with size 8. Header 0xFFFF0003 takes the size from the next int, which moves the parcel
        // on by four bytes.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : in.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(final Parcel in) {
        final int header = in.readInt();
        final int size = readSizeField(in, header);
        // start is taken after the size is read, so the length counts from the first field, not
        // from the header.
        final int start = in.dataPosition();
        // The cast to char keeps only the low 16 bits, so the size held in the high half does not
        // affect this check.
        if ((char) header != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        final int end = start + size;
        // end < start catches an int overflow from a huge size; end beyond dataSize means the
        // parcel is shorter than the object claims.
        if (end < start || end > in.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Fails when the reading did not end exactly at the object's end. */
    public static void checkHeaderEnd(final Parcel in, final int end) {
        // Stopping short of end fails as well as reading past it, so an unread trailing field also
        // throws.
        if (in.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(final Parcel in, final int header) {
        // Reads the size, then jumps over the field's body without parsing it.
        in.setDataPosition(in.dataPosition() + readSizeField(in, header));
    }

    public static int readIntField(final Parcel in, final int header) {
        // An int field must declare exactly four bytes; any other size throws instead of being
        // misread.
        checkSize(in, header, 4);
        return in.readInt();
    }

    public static long readLongField(final Parcel in, final int header) {
        checkSize(in, header, 8);
        return in.readLong();
    }

    public static boolean readBooleanField(final Parcel in, final int header) {
        // A boolean is written as a four-byte int, and any nonzero value reads as true.
        checkSize(in, header, 4);
        return in.readInt() != 0;
    }

    public static String readStringField(final Parcel in, final int header) {
        final int size = readSizeField(in, header);
        final int start = in.dataPosition();
        // A size of zero marks an absent value, so null is returned without reading anything.
        if (size == 0) {
            return null;
        }
        final String value = in.readString();
        // Moving to start + size places the parcel at the next header, whatever readString itself
        // consumed.
        in.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinderField(final Parcel in, final int header) {
        final int size = readSizeField(in, header);
        final int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        final IBinder value = in.readStrongBinder();
        in.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundleField(final Parcel in, final int header) {
        final int size = readSizeField(in, header);
        final int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        final Bundle value = in.readBundle();
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelableField(final Parcel in, final int header, final Parcelable.Creator<T> creator) {
        final int size = readSizeField(in, header);
        final int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads inside the field's bounds.
        final T value = creator.createFromParcel(in);
        // Repositioning makes the next read start at the declared field end, even if the creator
        // read less.
        in.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readArrayField(final Parcel in, final int header, final Parcelable.Creator<T> creator) {
        final int size = readSizeField(in, header);
        final int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        // Zero size means null here, not an empty array.
        final T[] value = in.createTypedArray(creator);
        in.setDataPosition(start + size);
        return value;
    }

    private static void checkSize(final Parcel in, final int header, final int expected) {
        final int size = readSizeField(in, header);
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")");
        }
    }
}
