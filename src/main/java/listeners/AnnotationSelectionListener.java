package listeners;

import controllers.AnnotationSelectionController;
import annotation.model.Annotation;

/**
 * An implementing class will be called when an annotation was selected.
 * You can also use this listener to prevent the selection.
 *
 * @see AnnotationSelectionController
 * @see AbstractAnnotationSelectionListener
 */
public interface AnnotationSelectionListener {

    /**
     * Called whenever an {@link Annotation} is selected.
     *
     * @param annotation         The {@link Annotation} being selected.
     * @param isBeingTransformed If {@code true}, the annotation is about to be transformed.
     */
    void onAnnotationSelected(Annotation annotation, boolean isBeingTransformed);

    /**
     * Called before an annotation is selected and allows to prevent the selection.
     *
     * @param selectionController The current {@link AnnotationSelectionController}.
     * @param annotation          The {@link Annotation} to be selected.
     * @param isBeingTransformed  If {@code true}, the annotation is being transformed.
     * @return If {@code true} the {@code annotation} will be selected, otherwise it will not be.
     */
    boolean onPrepareAnnotationSelection(AnnotationSelectionController selectionController,
                                         Annotation annotation, boolean isBeingTransformed);

}
