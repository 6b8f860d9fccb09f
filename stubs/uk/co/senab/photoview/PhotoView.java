// Stand-in for PhotoView 1.x (uk.co.senab.photoview.PhotoView), a zoomable ImageView; no registry here serves it: a plain ImageView.
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
