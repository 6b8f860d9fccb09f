package ui.listener;

import pdf.model.DocumentSource;
import pdf.model.SaveOptions;
import annotation.model.Annotation;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Told about the document of a PDF view: loading, saving, page changes and clicks. Every callback
 * has a default that does nothing, so a listener overrides only what it needs.
 */
public interface DocumentListener {

    /**
     * Since every callback has a body, new callbacks can be added here without breaking existing
     * listeners.
     */
    default void onDocumentLoaded(DocumentSource documentSource) {
    }

    default void onDocumentLoadFailed(Throwable throwable) {
    }

    /**
     * Returning false vetoes the save.
     */
    default boolean onDocumentSave(DocumentSource documentSource, SaveOptions options) {
        // By default the save goes ahead.
        return true;
    }

    default void onDocumentSaved(DocumentSource documentSource) {
    }

    default void onDocumentSaveCancelled(DocumentSource documentSource) {
    }

    default void onDocumentSaveFailed(DocumentSource documentSource, Throwable throwable) {
    }

    default void onPageChanged(DocumentSource documentSource, int pageIndex) {
    }

    default void onPageUpdated(DocumentSource documentSource, int pageIndex) {
    }

    default void onDocumentZoomed(DocumentSource documentSource, int pageIndex, float scaleFactor) {
    }

    /**
     * Returning true marks the click as consumed.
     */
    default boolean onPageClick(DocumentSource documentSource, int pageIndex, MotionEvent event, PointF viewPosition, Annotation clickedAnnotation) {
        // By default the click is left to other handling.
        return false;
    }

    /**
     * Returning true marks the click as consumed.
     */
    default boolean onDocumentClick() {
        return false;
    }
}
