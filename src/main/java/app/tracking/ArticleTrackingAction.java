package app.tracking;

/**
 * Thin subclass that only forwards obj to TrackingAction as its target.
 */
public final class ArticleTrackingAction extends TrackingAction {
    public ArticleTrackingAction(Object obj) {
        super(obj);
    }
}
