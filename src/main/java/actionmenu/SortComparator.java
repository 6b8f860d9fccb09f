/*
 * Orders objects cast to MenuItem2 by label; every kind uses the same order.
 */
package actionmenu;

import java.util.Comparator;

/**
 * Orders menu items; kind 0 sorts them by label, ignoring case.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(final Object first, final Object second) {
        switch (kind) {
            case 0:
            default:
                // Case is ignored, so "apple" sorts before "Banana". A non-menu-item throws
                // ClassCastException, and a null label throws.
                return ((MenuItem2) first).label.compareToIgnoreCase(((MenuItem2) second).label);
        }
    }
}
