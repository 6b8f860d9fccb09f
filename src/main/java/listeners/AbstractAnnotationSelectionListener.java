/*
 * Base annotation selection listener whose preparation hook approves every selection, so
 * subclasses need only implement the selection callback.
 */
package listeners;

import androidx.annotation.NonNull;

import controllers.AnnotationSelectionController;
import annotation.model.Annotation;

/**
 * Base {@link AnnotationSelectionListener} that allows every selection by default.
 */
public abstract class AbstractAnnotationSelectionListener implements AnnotationSelectionListener {

    @Override
    public boolean onPrepareAnnotationSelection(@NonNull final AnnotationSelectionController selectionController, @NonNull final Annotation annotation, final boolean isBeingTransformed) {
        // Returning false here would stop the selection from happening.
        return true;
    }

}
