package helpers;

/**
 * Maps stored type numbers to their one-based values.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /** The one-based type of a stored type number; unknown numbers give the first type. */
    public static int resolveType(final int type) {
        // 0, 4 and negative numbers give 1; 2 stays 2.
        return type >= 1 && type <= 3 ? type : 1;
    }
}
