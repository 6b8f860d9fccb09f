package listeners;

import androidx.annotation.NonNull;

import controllers.AnnotationCreationController;

/**
 * A class implementing {@link AnnotationCreationModeListener} can be informed when
 * the {@link AnnotationCreationController} enters, changes or exits the annotation creation mode.
 */

public interface AnnotationCreationModeListener {

    /**
     * Called when entering the mode.
     *
     * @param annotationCreationController The annotation creation controller.
     */
    void onEnterAnnotationCreationMode(@NonNull final AnnotationCreationController annotationCreationController);

    /**
     * Called when exiting the mode.
     *
     * @param annotationCreationController The annotation creation controller.
     */
    void onExitAnnotationCreationMode(@NonNull final AnnotationCreationController annotationCreationController);

    /**
     * Called when changing the mode.
     *
     * @param annotationCreationController The annotation creation controller.
     */
    void onChangeAnnotationCreationMode(@NonNull final AnnotationCreationController annotationCreationController);

}
