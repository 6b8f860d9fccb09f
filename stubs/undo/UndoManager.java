// Stand-in for PSPDFKit (undo.UndoManager): the undo history of the annotation edits.
package undo;

public interface UndoManager {
    boolean canUndo();

    boolean canRedo();

    void undo();

    void redo();

    void removeOnUndoHistoryChangeListener(UndoHistoryListener listener);
}
