package Y9;

import android.content.Context;
import android.widget.ImageView;

/**
 * One page of the image gallery: the image, fitted to the page. Pages next to the shown one are
 * put back to full opacity when the page changes.
 */
public class GalleryPageView extends ImageView {
    /**
     * Length in milliseconds of an animated opacity change.
     */
    private static final long FADE_MILLIS = 200;

    public GalleryPageView(final Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Sets the opacity, faded over a short time when animate is set, else at once.
     */
    public void setAlpha(final float alpha, final boolean animate) {
        // Cancelling first stops a running fade from overwriting the new value, on the instant
        // path too.
        animate().cancel();
        if (animate) {
            animate().alpha(alpha).setDuration(FADE_MILLIS).start();
        } else {
            setAlpha(alpha);
        }
    }
}
