package listeners;

import androidx.annotation.NonNull;

import controllers.DocumentEditingController;

/**
 * Receives callbacks from the {@link DocumentEditingController} which allows to respond to page selection changes.
 */
public interface DocumentEditingPageSelectionListener {
    /**
     * Called when the page selection has changed.
     *
     * @param documentEditingController The controller whose page selection changed.
     */
    void onDocumentEditingPageSelectionChanged(@NonNull DocumentEditingController documentEditingController);
}
