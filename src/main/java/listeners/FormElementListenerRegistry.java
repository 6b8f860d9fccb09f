package listeners;

import androidx.annotation.NonNull;

/**
 * Registration class for Form element events.
 */
public interface FormElementListenerRegistry {

    /** Adds an {@link FormElementEditingModeListener}. */
    void addOnFormElementEditingModeChangeListener(@NonNull FormElementEditingModeListener formElementEditingModeListener);

    /**
     * Removes an {@link FormElementEditingModeListener} that was previously added using
     * {@link #addOnFormElementEditingModeChangeListener(FormElementEditingModeListener)}.
     */
    void removeOnFormElementEditingModeChangeListener(@NonNull FormElementEditingModeListener formElementEditingModeListener);

    /**
     * Adds a {@link FormElementUpdateListener}.
     */
    void addOnFormElementUpdatedListener(@NonNull FormElementUpdateListener formElementUpdateListener);

    /**
     * Removes an {@link FormElementUpdateListener} that was previously added using
     * {@link #addOnFormElementUpdatedListener(FormElementUpdateListener)}.
     */
    void removeOnFormElementUpdatedListener(@NonNull FormElementUpdateListener formElementUpdateListener);

    /**
     * Adds a {@link FormElementViewUpdatedListener}.
     */
    void addOnFormElementViewUpdatedListener(@NonNull FormElementViewUpdatedListener formElementViewUpdatedListener);

    /**
     * Removes an {@link FormElementViewUpdatedListener} that was previously added using
     * {@link #addOnFormElementViewUpdatedListener(FormElementViewUpdatedListener)}.
     */
    void removeOnFormElementViewUpdatedListener(@NonNull FormElementViewUpdatedListener formElementViewUpdatedListener);
}
