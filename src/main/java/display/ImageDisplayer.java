package display;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import image.ImageTarget;
import loading.LoadSource;

/**
 * Shows a loaded image in its target; as the image loader's displayer it is handed each bitmap
 * with the target and the source it came from.
 */
public interface ImageDisplayer extends BitmapDisplayer {

    void displayBitmap(Bitmap bitmap, ImageTarget imageTarget, LoadSource loadSource);

    @Override
    default void display(Bitmap bitmap, final ImageAware imageAware, LoadedFrom loadedFrom) {
        // The target stays bound to the same ImageAware. getView may return null once the view is
        // gone.
        ImageTarget imageTarget = new ImageTarget() {
            @Override
            public boolean setImageBitmap(Bitmap image) {
                return imageAware.setImageBitmap(image);
            }

            @Override
            public View getView() {
                return imageAware.getWrappedView();
            }
        };
        // LoadSource needs a constant for every LoadedFrom name, or valueOf throws
        // IllegalArgumentException.
        displayBitmap(bitmap, imageTarget, LoadSource.valueOf(loadedFrom.name()));
    }
}
