/*
 * Menu entry identified by a resource id, with a sort position and a mutable enabled flag.
 */
package app.selection;

public final class SelectionMenuItem {
    public final int itemId;
    public final int sortOrder;
    public boolean enabled = true;

    public SelectionMenuItem(int itemId, int sortOrder) {
        this.itemId = itemId;
        this.sortOrder = sortOrder;
    }
}
