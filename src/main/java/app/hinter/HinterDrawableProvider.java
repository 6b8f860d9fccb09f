/*
 * Builds, caches and retires the hinter drawables for the annotations on one page. createHinters
 * walks the page's annotations that pass gl.e, reuses the cached hinter for the same annotation
 * object or creates one whose kind depends on the owner flag and the annotation type, then stores
 * a copy of the result under the page index. Hinters cached for the page but missing from the new
 * list get removeListener, so they stop receiving property changes. Creation and removal of
 * annotations that pass gl.e call invalidateHinters; updates are ignored.
 */
package app.hinter;

import provider.AnnotationHinterProvider;

import compat.DrawableUtils;

import annotation.model.Annotation;
import annotation.model.AnnotationListener;
import annotation.model.AnnotationType;
import annotation.model.TextMarkupAnnotation;

import pdf.model.DocumentSource;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.internal.gl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collection.IntObjectMap;

public final class HinterDrawableProvider extends AnnotationHinterProvider implements AnnotationListener
{
    /**
     * Used for annotations whose owner sets useAlternateHinter; it is loaded from the style's
     * hintResId.
     */
    public final Drawable alternateHinterDrawable;
    public final Drawable hinterDrawable;
    /**
     * Maps a page index to the list of hinters last returned for that page; only createHinters
     * reads or replaces it.
     */
    public final IntObjectMap hinterCache;
    public final HinterStyle style;
    
    public HinterDrawableProvider(final AppCompatActivity activity) {
        super();
        this.hinterCache = new IntObjectMap();
        this.style = new HinterStyle(activity);
        this.hinterDrawable = DrawableUtils.getDrawable(activity, this.style.iconResId);
        this.alternateHinterDrawable = DrawableUtils.getDrawable(activity, this.style.hintResId);
    }
    
    @Override
    public synchronized List createHinters(final DocumentSource documentSource, final int pageIndex) {
        final ArrayList hinters = new ArrayList();
        // Without the main icon no hinter is built and the cache is left unchanged.
        if (this.hinterDrawable == null) {
            return hinters;
        }
        final List cachedHinters = (List)this.hinterCache.get(pageIndex, null);
        for (final Annotation annotation : documentSource.getAnnotationProvider().getAnnotations(pageIndex)) {
            if (gl.e(annotation)) {
                // Reuse the hinter already created for this annotation, if any.
                HinterDrawable hinterDrawable = null;
                if (cachedHinters != null) {
                    final Iterator<HinterDrawable> cachedIterator = cachedHinters.iterator();
                    while (cachedIterator.hasNext()) {
                        final HinterDrawable cached = cachedIterator.next();
                        // Matching is by reference, not by equals.
                        if (cached.annotation == annotation) {
                            hinterDrawable = cached;
                            break;
                        }
                    }
                }
                if (hinterDrawable == null) {
                    final Annotation owner = (Annotation)annotation.internal.owner;
                    // The owner flag is checked before the type, so it applies to every annotation
                    // type, ink, polygon and polyline included.
                    if (owner.useAlternateHinter) {
                        hinterDrawable = new NoteIconHinterDrawable(this.alternateHinterDrawable, annotation, this.style);
                    }
                    else if (annotation.getType() != AnnotationType.INK && annotation.getType() != AnnotationType.POLYGON && annotation.getType() != AnnotationType.POLYLINE) {
                        if (annotation instanceof TextMarkupAnnotation) {
                            hinterDrawable = new NoteIconHinterDrawable(this.hinterDrawable, annotation, this.style);
                        }
                        else if (annotation.getType() == AnnotationType.LINE) {
                            // Arguments are the horizontal and then the vertical alignment; any
                            // type that no branch matches leaves hinterDrawable null and is
                            // skipped below.
                            hinterDrawable = new AlignedHinterDrawable(this.hinterDrawable, annotation, this.style, 2, 2);
                        }
                        else if (annotation.getType() == AnnotationType.SQUARE) {
                            hinterDrawable = new AlignedHinterDrawable(this.hinterDrawable, annotation, this.style, 1, 3);
                        }
                        else if (annotation.getType() == AnnotationType.CIRCLE) {
                            hinterDrawable = new AlignedHinterDrawable(this.hinterDrawable, annotation, this.style, 1, 2);
                        }
                        else if (annotation.getType() == AnnotationType.STAMP) {
                            hinterDrawable = new AlignedHinterDrawable(this.hinterDrawable, annotation, this.style, 3, 2);
                        }
                    }
                    else {
                        // This class does not register itself, unlike the other hinters, so the
                        // provider adds the listener and sets the first anchor here.
                        final NoteMultilineHinterDrawable noteMultilineHinterDrawable = new NoteMultilineHinterDrawable(this.hinterDrawable, annotation, this.style);
                        hinterDrawable = noteMultilineHinterDrawable;
                        annotation.internal.addOnAnnotationPropertyChangeListener(noteMultilineHinterDrawable);
                        noteMultilineHinterDrawable.updateAnchor();
                    }
                }
                else {
                    // A reused hinter re-reads its anchor, so it follows an annotation that moved
                    // since the last call.
                    hinterDrawable.updateAnchor();
                }
                if (hinterDrawable == null) {
                    continue;
                }
                hinters.add(hinterDrawable);
            }
        }
        // Hinters of annotations that are gone stop listening.
        if (cachedHinters != null) {
            // What remains are hinters whose annotations no longer appear or no longer pass gl.e;
            // they stop listening and drop out when the cache is replaced.
            cachedHinters.removeAll(hinters);
            final Iterator<HinterDrawable> staleIterator = cachedHinters.iterator();
            while (staleIterator.hasNext()) {
                staleIterator.next().removeListener();
            }
        }
        // A copy is cached, so a caller that changes the returned list cannot change the cache.
        this.hinterCache.put(pageIndex, new ArrayList(hinters));
        return hinters;
    }
    
    @Override
    public void onAnnotationCreated(final Annotation annotation) {
        if (gl.e(annotation)) {
            this.invalidateHinters();
        }
    }
    
    @Override
    public void onAnnotationRemoved(final Annotation annotation) {
        if (gl.e(annotation)) {
            this.invalidateHinters();
        }
    }
    
    @Override
    public void onAnnotationUpdated(final Annotation annotation) {
    }
}
