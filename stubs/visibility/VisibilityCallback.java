// Stand-in for a renamed visibility listener (visibility.VisibilityCallback): told a view's new visibility.
package visibility;

public interface VisibilityCallback {

    void onVisibilityChanged(int visibility);
}
