package R0;

import android.view.GestureDetector;
import android.view.MotionEvent;

import de.minetor.hd.feature.gallery.ImageGalleryActivity;

/**
 * Touch gestures of a screen; kind 2 is the image gallery, where a single tap fades its labels in
 * or out, unless a fade is still running.
 */
public final class GalleryGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Length in milliseconds of a tap-started fade.
     */
    private static final long FADE_MILLIS = 300;

    public final int kind;
    public final Object target;

    public GalleryGestureListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        switch (kind) {
            case 2: {
                final ImageGalleryActivity gallery = (ImageGalleryActivity) target;
                // compareAndSet claims the fade, so a tap that finds a fade running is ignored.
                if (gallery.isAnimating.compareAndSet(false, true)) {
                    // the first fade-out may still be waiting: it is replaced by this one
                    if (gallery.animatorSet != null) {
                        // Listeners are removed before cancel, so the cancelled animation's end
                        // callbacks do not run.
                        gallery.animatorSet.removeAllListeners();
                        gallery.animatorSet.cancel();
                    }
                    gallery.animateLabels(FADE_MILLIS, 0);
                }
                // Kind 2 consumes the tap even when it is ignored; other kinds return false.
                return true;
            }
            default:
                return false;
        }
    }
}
