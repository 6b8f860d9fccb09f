package app.ui.editor;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.internal.w0_2;
import com.pspdfkit.internal.yh;

/**
 * This controller handles interaction with the {@link w0_2}.
 *
 * <p>Once the editor is dismissed, the registered {@link AnnotationEditorListener} is notified.
 */
public final class AnnotationEditorController
{
    public final w0_2 editor;
    public final FragmentManager fragmentManager;
    public AnnotationEditorListener listener;

    public AnnotationEditorController(w0_2 editor, FragmentManager fragmentManager)
    {
        // The listener is read when the editor reports dismissal, not here, so one set after
        // construction still receives the callback.
        this.editor = editor;
        this.fragmentManager = fragmentManager;

        // Forward callback to the outside world when the annotation editor is dismissed.
        editor.a(committed -> {
            // No listener registered means the dismissal is dropped silently.
            if (listener != null) {
                listener.onAnnotationEditorDismissed(this, committed);
            }
        });
    }

    /**
     * Returns the annotation editor already attached to the fragment manager, or a new instance if none is attached.
     */
    public static w0_2 getOrCreateEditor(FragmentManager fragmentManager)
    {
        // Reusing the fragment already attached under this tag keeps a single editor per fragment
        // manager, for example after a configuration change.
        w0_2 annotationEditor = (w0_2) fragmentManager.findFragmentByTag("PSPDFKit.AnnotationEditor");
        if (annotationEditor == null) {
            try {
                // Instantiate the editor fragment through its public empty constructor.
                annotationEditor = yh.class.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // Reflection failures of any kind surface as an unchecked error, since without a
                // fragment instance there is nothing to return.
                throw new IllegalStateException("Could not instantiate annotation editor fragment. Fragment requires"
                        + " a public empty constructor!", e);
            }
        }
        return annotationEditor;
    }
}
