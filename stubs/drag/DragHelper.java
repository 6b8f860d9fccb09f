// Stand-in for AndroidX's ViewDragHelper as the side sheet uses it (drag.DragHelper): continueSettling moves the settling view one step and tells whether it still moves.
package drag;

public class DragHelper {
    public boolean settling;

    public boolean continueSettling() {
        // Only returns the field and moves nothing, unlike ViewDragHelper.
        return settling;
    }
}
