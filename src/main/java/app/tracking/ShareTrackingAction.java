package app.tracking;

/**
 * Thin subclass that only forwards obj to TrackingAction as its target.
 */
public final class ShareTrackingAction extends TrackingAction {
    public ShareTrackingAction(Object obj) {
        super(obj);
    }
}
