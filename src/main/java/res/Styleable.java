package res;

import com.raltalor.axelspringer.tablet.welt.R;

/**
 * Attribute sets of the styles that the app reads.
 */
public final class Styleable {
    /**
     * This is the resource class's own array, not a copy.
     */
    public static final int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;

    private Styleable() {
    }
}
