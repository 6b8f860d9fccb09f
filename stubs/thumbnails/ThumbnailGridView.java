// Stand-in for PSPDFKit's thumbnail grid (thumbnails.ThumbnailGridView): pages whose thumbnails are to be redrawn, and the pending redraws; the plain renderer draws no thumbnails.
package thumbnails;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;

public class ThumbnailGridView extends FrameLayout {
    public final HashSet pendingPages = new HashSet();
    public final ArrayList pendingRunnables = new ArrayList();

    public ThumbnailGridView(Context context) {
        super(context);
    }

    public void updateThumbnail(ImageView view, int pageIndex, boolean animated, boolean force) {
    }
}
