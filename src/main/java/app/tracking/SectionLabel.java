/*
 * Pairs an int index with a String label; both fields are final.
 */
package app.tracking;

public final class SectionLabel {
    public final int index;

    public final String label;

    public SectionLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
