package app.tracking;

/**
 * Thin subclass that only forwards obj to TrackingAction as its target.
 */
public final class ScrollTrackingAction extends TrackingAction {
    public ScrollTrackingAction(Object obj) {
        super(obj);
    }
}
