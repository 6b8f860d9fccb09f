package listeners;

import annotation.model.Annotation;

/**
 * An implementing class will be called when an annotation was deselected.
 */
public interface AnnotationDeselectionListener {

    /**
     * Called whenever an {@link Annotation} is deselected.
     *
     * @param annotation         The {@link Annotation} being deselected.
     * @param isBeingTransformed If {@code true}, the annotation is about to be transformed.
     */
    void onAnnotationDeselected(Annotation annotation, boolean isBeingTransformed);

}
