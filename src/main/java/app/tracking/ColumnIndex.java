/*
 * Holds a column number; the constructor's second argument is discarded.
 */
package app.tracking;

public final class ColumnIndex {
    public final int column;

    public ColumnIndex(int column, int ignored) {
        this.column = column;
    }
}
