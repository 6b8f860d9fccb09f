package app.ui.editor;

/**
 * Interface for listening to the dismissal of the annotation editor.
 */
public interface AnnotationEditorListener {
    /**
     * Called when the annotation editor has been dismissed.
     *
     * @param editorController The {@link AnnotationEditorController} with which this listener was registered.
     * @param committed The flag reported by the editor on dismissal.
     */
    void onAnnotationEditorDismissed(AnnotationEditorController editorController, boolean committed);
}
