package image;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The view an image is shown in; getView is null once the view is gone.
 */
public interface ImageTarget {

    /**
     * Returns whether the bitmap was set.
     */
    boolean setImageBitmap(Bitmap bitmap);

    /**
     * Callers must check for null before using the view.
     */
    View getView();
}
