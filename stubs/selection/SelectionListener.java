// Stand-in for a renamed selection listener (selection.SelectionListener): told the selected index, or that the selection was reset.
package selection;

public interface SelectionListener {

    void setIndex(int index);

    void reset();
}
