package app.tracking;

/**
 * Thin subclass that only forwards obj to TrackingAction as its target.
 */
public final class ContentTrackingAction extends TrackingAction {
    public ContentTrackingAction(Object obj) {
        super(obj);
    }

    /** It has no check of its own: a match is decided by the target chain alone. */
    @Override
    public boolean matchesSelf(Object obj) {
        return true;
    }
}
