package listeners;

import androidx.annotation.NonNull;

import controllers.AnnotationEditingController;

/**
 * A class implementing {@link AnnotationEditingModeListener} can be informed when
 * the {@link AnnotationEditingController} enters, changes or exits the annotation editing mode.
 */

public interface AnnotationEditingModeListener {

    /**
     * Called when entering the mode.
     *
     * @param annotationEditingController The annotation editing controller.
     */
    void onEnterAnnotationEditingMode(@NonNull final AnnotationEditingController annotationEditingController);

    /**
     * Called when exiting the mode.
     *
     * @param annotationEditingController The annotation editing controller.
     */
    void onExitAnnotationEditingMode(@NonNull final AnnotationEditingController annotationEditingController);

    /**
     * Called when changing the mode.
     *
     * @param annotationEditingController The annotation editing controller.
     */
    void onChangeAnnotationEditingMode(@NonNull final AnnotationEditingController annotationEditingController);
}
