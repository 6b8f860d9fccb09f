package app.common;

/**
 * Enums that are kept as ints numbered from 1 (for example the section strategy of a
 * SectionsStep: 1 POSTLOAD, 2 COMPLETE, 3 PRELOAD, 4 SELECTED).
 */
public final class EnumSupport {

    private EnumSupport() {
    }

    public static int ordinal(final int value) {
        // Stored values start at 1, so 1 (POSTLOAD) gives ordinal 0, and a stored 0 would give -1.
        return value - 1;
    }
}
