// Stand-in for PSPDFKit's thumbnail result callback (callbacks.ThumbnailResultConsumer): puts a rendered thumbnail into
// its image view.
package callbacks;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Consumer;

/** Kind 1: the thumbnail of a page, shown when the view still exists and is still tagged with that page. */
public final class ThumbnailResultConsumer implements Consumer<Object> {
    public final Object owner;
    public final WeakReference<ImageView> viewReference;
    public final int pageIndex;
    public final int kind;

    public ThumbnailResultConsumer(Object owner, WeakReference viewReference, int pageIndex, int kind) {
        this.owner = owner;
        this.viewReference = viewReference;
        this.pageIndex = pageIndex;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 1:
            default:
                ImageView imageView = viewReference.get();
                // The view may have been bound to another page since the render began (the tag
                // 2131362896 holds the page it shows now); a stale result is dropped.
                if (imageView != null && Integer.valueOf(pageIndex).equals(imageView.getTag(2131362896))) {
                    imageView.setImageDrawable((Drawable) result);
                }
                return;
        }
    }
}
