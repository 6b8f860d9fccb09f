/*
 * Pairs an int index with a String key; both fields are final.
 */
package app.tracking;

public final class PageRef {
    public final int index;

    public final String key;

    public PageRef(int index, String key) {
        this.index = index;
        this.key = key;
    }
}
