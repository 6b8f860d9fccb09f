/*
 * Contract for reading, adding, removing and reordering annotations page by page, with blocking
 * methods beside RxJava Observable, Single, Maybe and Completable variants. Lookups go by page
 * index, by a set of types (optionally limited to a first and last page index), by page plus
 * z-index, or by a collection of annotations. Z-order is changed either to an explicit z-index or
 * by a ZOrderOperation step. AnnotationListener instances are registered and unregistered here,
 * and hasUnsavedChanges reports edits that are still pending.
 */
package annotation.model;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Maybe;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

@SuppressWarnings("unused")
public interface AnnotationProvider {
    boolean hasUnsavedChanges();

    List getAnnotations(final int pageIndex);

    Observable getAnnotationsAsync(final int pageIndex);

    Observable getAllAnnotationsOfTypeAsync(final EnumSet annotationTypes);

    Observable getAllAnnotationsOfTypeAsync(final EnumSet annotationTypes, final int firstPageIndex, final int lastPageIndex);

    void addAnnotationToPage(final Annotation annotation);

    Completable addAnnotationToPageAsync(final Annotation annotation);

    void removeAnnotationFromPage(final Annotation annotation);

    Completable removeAnnotationFromPageAsync(final Annotation annotation);

    Maybe getAnnotationAsync(final int pageIndex, final int zIndex);

    Single getZIndexAsync(final Annotation annotation);

    int getZIndex(Annotation annotation);

    Completable moveAnnotationAsync(final Annotation annotation, final int zIndex);

    Observable getAnnotationsAsync(final Collection annotations);

    List getAnnotations(final Collection annotations);

    Completable moveAnnotationAsync(Annotation annotation, ZOrderOperation moveTo);

    void addOnAnnotationUpdatedListener(AnnotationListener listener);

    void removeOnAnnotationUpdatedListener(AnnotationListener listener);
}
