package listeners;

import androidx.annotation.Nullable;

import app.model.TextSelection;

/**
 * This listener can be used to respond to or customize the text selection.
 */
public interface TextSelectionChangeListener {

    /**
     * Called when the current text selection will be updated.
     *
     * @param previousTextSelection The previously existing text selection.
     * @param updatedTextSelection  The updated text selection.
     * @return Whether the {@code updatedTextSelection} should be applied.
     */
    boolean onBeforeTextSelectionChange(@Nullable TextSelection previousTextSelection, @Nullable TextSelection updatedTextSelection);

    /**
     * Called when the current text selection changed.
     *
     * @param previousTextSelection The previous value of the text selection.
     * @param updatedTextSelection  The updated value of the text selection.
     */
    void onAfterTextSelectionChange(@Nullable TextSelection previousTextSelection, @Nullable TextSelection updatedTextSelection);

}
