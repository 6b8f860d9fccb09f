package app.tracking;

/**
 * Thin subclass that only forwards obj to TrackingAction as its target.
 */
public final class PageTrackingAction extends TrackingAction {
    public PageTrackingAction(Object obj) {
        super(obj);
    }
}
