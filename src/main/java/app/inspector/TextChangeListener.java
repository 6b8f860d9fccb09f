package app.inspector;

/**
 * Implemented by the owner of a TextInputView to learn about edits.
 */
public interface TextChangeListener {
    /**
     * Called when the text value of the view changes.
     *
     * @param caller  the view that holds the text.
     * @param newText the new text value.
     */
    void onValueChanged(TextInputView caller, String newText);
}
