// Stand-in for a renamed layout callback (layout.LayoutListener) that app.ui4.BaseConstraintLayout implements; nothing calls it.
package layout;

public interface LayoutListener {
}
