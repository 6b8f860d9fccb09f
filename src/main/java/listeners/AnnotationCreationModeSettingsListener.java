package listeners;

import androidx.annotation.NonNull;

import controllers.AnnotationCreationController;

/**
 * Implementing classes are informed from the {@link AnnotationCreationController} when creational defaults for annotations have changed.
 */
public interface AnnotationCreationModeSettingsListener {

    /**
     * Called when creational defaults for annotations have been changed.
     *
     * @param controller The annotation creation controller which changed a setting.
     */
    void onAnnotationCreationModeSettingsChange(@NonNull final AnnotationCreationController controller);
}
