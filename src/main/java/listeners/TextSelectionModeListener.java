package listeners;

import androidx.annotation.NonNull;

import controllers.TextSelectionController;

/**
 * A class implementing {@link TextSelectionModeListener} can be informed when
 * the {@link TextSelectionController} enters or exits the text selection mode.
 */
public interface TextSelectionModeListener {

    /**
     * Called when entering the mode.
     *
     * @param textSelectionController The text selection controller.
     */
    void onEnterTextSelectionMode(@NonNull final TextSelectionController textSelectionController);

    /**
     * Called when exiting the mode.
     *
     * @param textSelectionController The text selection controller.
     */
    void onExitTextSelectionMode(@NonNull final TextSelectionController textSelectionController);
}
