package listeners;

import androidx.annotation.NonNull;

import annotation.model.AnnotationListener;

/**
 * Registers listeners for annotation modes and annotation updates.
 */
public interface AnnotationListenerRegistry {
    /**
     * Adds an {@link AnnotationCreationModeListener}.
     */
    void addOnAnnotationCreationModeChangeListener(@NonNull AnnotationCreationModeListener annotationCreationModeListener);

    /**
     * Removes an {@link AnnotationCreationModeListener} that was previously added using
     * {@link #addOnAnnotationCreationModeChangeListener(AnnotationCreationModeListener)}.
     */
    void removeOnAnnotationCreationModeChangeListener(@NonNull AnnotationCreationModeListener annotationCreationModeListener);

    /**
     * Adds an {@link AnnotationCreationModeSettingsListener}.
     */
    void addOnAnnotationCreationModeSettingsChangeListener(@NonNull AnnotationCreationModeSettingsListener annotationCreationModeListener);

    /**
     * Removes an {@link AnnotationCreationModeSettingsListener} that was previously added using
     * {@link #addOnAnnotationCreationModeSettingsChangeListener(AnnotationCreationModeSettingsListener)}.
     */
    void removeOnAnnotationCreationModeSettingsChangeListener(@NonNull AnnotationCreationModeSettingsListener annotationCreationModeSettingsListener);

    /** Adds an {@link AnnotationListener}. */
    void addOnAnnotationUpdatedListener(@NonNull AnnotationListener annotationListener);

    /**
     * Removes an {@link AnnotationListener} that was previously added using
     * {@link #addOnAnnotationUpdatedListener(AnnotationListener)}.
     */
    void removeOnAnnotationUpdatedListener(@NonNull AnnotationListener annotationListener);

    /**
     * Adds an {@link AnnotationEditingModeListener}.
     */
    void addOnAnnotationEditingModeChangeListener(@NonNull AnnotationEditingModeListener annotationEditingModeListener);

    /**
     * Removes an {@link AnnotationEditingModeListener} that was previously added using
     * {@link #addOnAnnotationEditingModeChangeListener(AnnotationEditingModeListener)}.
     */
    void removeOnAnnotationEditingModeChangeListener(@NonNull AnnotationEditingModeListener annotationEditingModeListener);
}
