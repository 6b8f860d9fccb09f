/*
 * Holds one int section index, fixed at construction.
 */
package app.tracking;

public final class SectionIndex {
    public final int sectionIndex;

    public SectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
