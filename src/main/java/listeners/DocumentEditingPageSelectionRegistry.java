package listeners;

import androidx.annotation.NonNull;

/**
 * Allows to register for page selection changes.
 */

public interface DocumentEditingPageSelectionRegistry {
    /**
     * Adds an {@link DocumentEditingPageSelectionListener}.
     */
    void addOnDocumentEditingPageSelectionChangeListener(@NonNull DocumentEditingPageSelectionListener documentEditingPageSelectionListener);

    /**
     * Removes an {@link DocumentEditingPageSelectionListener} that was previously added using
     * {@link #addOnDocumentEditingPageSelectionChangeListener(DocumentEditingPageSelectionListener)}.
     */
    void removeOnDocumentEditingPageSelectionChangeListener(@NonNull DocumentEditingPageSelectionListener documentEditingPageSelectionListener);
}
