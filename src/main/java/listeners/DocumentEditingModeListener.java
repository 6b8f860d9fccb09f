package listeners;

import androidx.annotation.NonNull;

import controllers.DocumentEditingController;

/**
 * A class implementing {@link DocumentEditingModeListener} can be informed when
 * the {@link DocumentEditingController} enters or exits the document editing mode.
 *
 */
public interface DocumentEditingModeListener {

    /**
     * Called when entering the mode.
     *
     * @param documentEditingController The document editing controller instance.
     */
    void onEnterDocumentEditingMode(@NonNull DocumentEditingController documentEditingController);

    /**
     * Called when exiting the mode.
     *
     * @param documentEditingController The document editing controller instance.
     */
    void onExitDocumentEditingMode(@NonNull DocumentEditingController documentEditingController);
}
