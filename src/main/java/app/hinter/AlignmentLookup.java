/*
 * Builds two static int tables that turn an alignment ordinal into the case number 1, 2 or 3 that
 * AlignedHinterDrawable.transform switches on.
 */
package app.hinter;

import util.AlignmentUtils;

// Maps alignment ordinals to the cases used by the hinter switches.
public abstract class AlignmentLookup {
    public static final int[] horizontalLookup;
    public static final int[] verticalLookup;
    
    static {
        // Both tables are sized by AlignmentUtils.values(3).length; any entry past index 2 stays 0
        // and so reaches the throwing default case.
        verticalLookup = new int[AlignmentUtils.values(3).length];
        try {
            // Ordinals 0, 1 and 2 map to cases 1, 2 and 3 in both tables; each store has its own
            // try, so a NoSuchFieldError skips only that one entry.
            AlignmentLookup.verticalLookup[0] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            AlignmentLookup.verticalLookup[1] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            AlignmentLookup.verticalLookup[2] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        horizontalLookup = new int[AlignmentUtils.values(3).length];
        try {
            AlignmentLookup.horizontalLookup[0] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            AlignmentLookup.horizontalLookup[1] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            AlignmentLookup.horizontalLookup[2] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
    }
}
