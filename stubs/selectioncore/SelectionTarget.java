// Stand-in for a renamed selectable view (selectioncore.SelectionTarget): selects an index or clears the selection.
package selectioncore;

public interface SelectionTarget {

    void setIndex(int index);

    void reset();
}
