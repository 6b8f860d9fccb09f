/*
 * Creates the gallery's pages on demand for a ViewPager and reads the activity's image list on
 * each call, so the count and content follow that list. Each page is added to the container full
 * size and tagged with its position. The loader is handed the image's best-matching resolution
 * URL. The page view itself is the key object that ViewPager keeps.
 */
package V6;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.Resolution;
import de.minetor.hd.common.Utils;
import de.minetor.hd.feature.gallery.ImageGalleryActivity;

import Y9.GalleryPageView;

/**
 * The pages of the image gallery, one per image of the activity's gallery; each page is tagged with
 * its position and shows the resolution that best fits the screen, through the image loader.
 */
public final class ImageGalleryPagerAdapter extends PagerAdapter {
    public final ImageGalleryActivity activity;

    public ImageGalleryPagerAdapter(final ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.gallery.images.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final GalleryPageView page = new GalleryPageView(activity);
        page.setTag(position);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final MediaImage image = activity.gallery.images.get(position);
        // A null or empty resolution list gives null without calling the matcher; such an image,
        // or one with no matching resolution, leaves its page blank.
        final Resolution resolution = image.resolutions == null || image.resolutions.isEmpty()
                ? null : Utils.Media.getBestMatchResolution(activity, image.resolutions);
        if (resolution != null) {
            ImageLoader.getInstance().displayImage(resolution.url, page);
        }
        return page;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // instantiateItem returned the page view itself, so the key can be removed as a view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // The key object and the view are one and the same, so identity is enough.
        return view == object;
    }
}
