// Stand-in for PSPDFKit (undo.UndoHistoryListener): told when the undo history changes.
package undo;

public interface UndoHistoryListener {
    void onUndoHistoryChanged();
}
