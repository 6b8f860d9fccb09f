/*
 * Callbacks fired when an annotation is created, updated or removed, and when the z-order of a
 * page changes; the z-order callback receives both the old and the new order lists.
 */
package annotation.model;

import java.util.List;

@SuppressWarnings("unused")
public interface AnnotationListener {
    void onAnnotationCreated(final Annotation annotation);
    void onAnnotationZOrderChanged(final int pageIndex, final List oldOrder, final List newOrder);
    void onAnnotationUpdated(final Annotation annotation);
    void onAnnotationRemoved(final Annotation annotation);
}
