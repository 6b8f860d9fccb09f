/*
 * Pairs an int index with a String key; both are final.
 */
package app.tracking;

public final class SectionRef {
    public final int index;

    public final String key;

    public SectionRef(int index, String key) {
        this.index = index;
        this.key = key;
    }
}
