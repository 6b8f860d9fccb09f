package app.tracking;

/**
 * Thin subclass that only forwards obj to TrackingAction as its target.
 */
public final class ContentTrackingAction extends TrackingAction {
    public ContentTrackingAction(Object obj) {
        super(obj);
    }
}
