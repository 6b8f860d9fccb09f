// Stand-in for PSPDFKit (com.pspdfkit.internal.views.document.DocumentView): the page view of the viewer; it renders
// nothing and keeps the listeners it is given.
package com.pspdfkit.internal.views.document;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentView extends FrameLayout {
    /** Keeps the registered listeners; nothing is ever reported to them, since nothing is rendered. */
    public static class ListenerRegistry {
        private final List<Object> listeners = new CopyOnWriteArrayList<>();

        void add(Object listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        void remove(Object listener) {
            listeners.remove(listener);
        }

        public List<Object> getListeners() {
            return listeners;
        }
    }

    public static final class AnnotationListeners extends ListenerRegistry {
        public void addOnAnnotationCreationModeChangeListener(Object listener) { add(listener); }
        public void removeOnAnnotationCreationModeChangeListener(Object listener) { remove(listener); }
        public void addOnAnnotationCreationModeSettingsChangeListener(Object listener) { add(listener); }
        public void removeOnAnnotationCreationModeSettingsChangeListener(Object listener) { remove(listener); }
        public void addOnAnnotationSelectedListener(Object listener) { add(listener); }
        public void removeOnAnnotationSelectedListener(Object listener) { remove(listener); }
        public void addOnAnnotationDeselectedListener(Object listener) { add(listener); }
        public void removeOnAnnotationDeselectedListener(Object listener) { remove(listener); }
        public void addOnAnnotationUpdatedListener(Object listener) { add(listener); }
        public void removeOnAnnotationUpdatedListener(Object listener) { remove(listener); }
    }

    public static final class FormListeners extends ListenerRegistry {
        public void addOnFormElementClickedListener(Object listener) { add(listener); }
        public void removeOnFormElementClickedListener(Object listener) { remove(listener); }
        public void addOnFormElementSelectedListener(Object listener) { add(listener); }
        public void removeOnFormElementSelectedListener(Object listener) { remove(listener); }
        public void addOnFormElementDeselectedListener(Object listener) { add(listener); }
        public void removeOnFormElementDeselectedListener(Object listener) { remove(listener); }
        public void addOnFormElementEditingModeChangeListener(Object listener) { add(listener); }
        public void removeOnFormElementEditingModeChangeListener(Object listener) { remove(listener); }
        public void addOnFormElementUpdatedListener(Object listener) { add(listener); }
        public void removeOnFormElementUpdatedListener(Object listener) { remove(listener); }
        public void addOnFormElementViewUpdatedListener(Object listener) { add(listener); }
        public void removeOnFormElementViewUpdatedListener(Object listener) { remove(listener); }
    }

    public static final class TextSelectionListeners extends ListenerRegistry {
        public void addOnTextSelectionChangeListener(Object listener) { add(listener); }
        public void removeOnTextSelectionChangeListener(Object listener) { remove(listener); }
    }

    public static final class ActionResolver extends ListenerRegistry {
        public void addDocumentActionListener(Object listener) { add(listener); }
        public void removeDocumentActionListener(Object listener) { remove(listener); }
        /** Runs a document action; the plain renderer has nothing to run it on. */
        public void executeAction(Object action, Object sender) { }
    }

    private final AnnotationListeners annotationListeners = new AnnotationListeners();
    private final FormListeners formListeners = new FormListeners();
    private final TextSelectionListeners textSelectionListeners = new TextSelectionListeners();
    private final ActionResolver actionResolver = new ActionResolver();
    private final ListenerRegistry viewListeners = new ListenerRegistry();
    private int page;

    public DocumentView(Context context) {
        super(context);
    }

    public AnnotationListeners getAnnotationListeners() {
        return annotationListeners;
    }

    public FormListeners getFormListeners() {
        return formListeners;
    }

    public TextSelectionListeners getTextSelectionListeners() {
        return textSelectionListeners;
    }

    /** Adds a listener of page view changes. */
    public void a(documentviews.DocumentViewListener listener) {
        viewListeners.add(listener);
    }

    public ActionResolver getActionResolver() {
        return actionResolver;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private final List<Object> drawableProviders = new CopyOnWriteArrayList<>();

    /** Adds a provider of drawables shown over the pages; the plain renderer keeps it and draws nothing. */
    public void addDrawableProvider(Object provider) {
        if (!drawableProviders.contains(provider)) {
            drawableProviders.add(provider);
        }
    }

    public void removeDrawableProvider(Object provider) {
        drawableProviders.remove(provider);
    }

    /** Annotations shown over the pages (a signature being placed); the plain renderer draws none. */
    public void setOverlaidAnnotations(java.util.List annotations) {
    }

    /** The two deferred view moves of u_2 (a for its kind 0, b otherwise); the plain renderer shows no pages to move. */
    public void a(int first, int second, int third, float scale, long durationMs) {
    }

    public void b(int first, int second, int third, float scale, long durationMs) {
    }

    /** Hands the page view a list of items to show; the plain renderer shows none. */
    public static void h(DocumentView documentView, java.util.List items) {
    }

    /** Hands the viewer fragment the opened document; the plain renderer draws nothing from it. */
    public static void c(com.pspdfkit.internal.ld document, Object fragment) {
    }
}
