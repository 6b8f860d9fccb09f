/*
 * Base DocumentListener with empty callbacks, so subclasses override only the events they need.
 * The boolean callbacks have fixed defaults: onDocumentSave answers true, and both click callbacks
 * answer false.
 */
package ui.listener;

import pdf.model.DocumentSource;
import pdf.model.SaveOptions;
import annotation.model.Annotation;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Default implementation of DocumentListener that does nothing on each callback.
 */
public abstract class DefaultDocumentListener implements DocumentListener {
    @Override
    public void onDocumentLoaded(DocumentSource documentSource) {
    }

    @Override
    public void onDocumentLoadFailed(Throwable throwable) {
    }

    /**
     * Answers true for every source and options; a subclass overrides this to give a different
     * decision.
     */
    @Override
    public boolean onDocumentSave(DocumentSource documentSource, SaveOptions options) {
        return true;
    }

    @Override
    public void onDocumentSaved(DocumentSource documentSource) {
    }

    @Override
    public void onDocumentSaveCancelled(DocumentSource documentSource) {
    }

    @Override
    public void onDocumentSaveFailed(DocumentSource documentSource, Throwable throwable) {
    }

    @Override
    public void onPageChanged(DocumentSource documentSource, int pageIndex) {
    }

    @Override
    public void onPageUpdated(DocumentSource documentSource, int pageIndex) {
    }

    @Override
    public void onDocumentZoomed(DocumentSource documentSource, int pageIndex, float scaleFactor) {
    }

    /**
     * Answers false for every click, with or without a clickedAnnotation. Override it to return
     * true for clicks the subclass handles.
     */
    @Override
    public boolean onPageClick(DocumentSource documentSource, int pageIndex, MotionEvent event, PointF viewPosition, Annotation clickedAnnotation) {
        return false;
    }

    @Override
    public boolean onDocumentClick() {
        return false;
    }
}
