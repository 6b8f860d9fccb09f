/*
 * Looks up the seven views that ImageGalleryActivity uses from the given root, stores them in its
 * fields, and clears all of them on unbind.
 */
package de.minetor.hd.feature.gallery;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import de.minetor.hd.R;
import de.minetor.hd.common.ui.view.ScrollViewWithMaxHeight;

public class ImageGalleryActivity_ViewBinding implements Unbinder {
    public ImageGalleryActivity target;

    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout, and the error message names the
        // field. The typed lookups also fail when the view has another type.
        target.imageCounterText = (TextView) Utils.findRequiredViewAsType(source, R.id.image_counter_text, "field 'imageCounterText'", TextView.class);
        // Calling findRequiredView and then castView does the same job as findRequiredViewAsType,
        // in two steps.
        target.imageCaptionText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.image_caption_text, "field 'imageCaptionText'"), R.id.image_caption_text, "field 'imageCaptionText'", TextView.class);
        target.imageCopyrightText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.image_copyright_text, "field 'imageCopyrightText'"), R.id.image_copyright_text, "field 'imageCopyrightText'", TextView.class);
        target.imagePager = (ViewPager) Utils.castView(Utils.findRequiredView(source, R.id.image_pager, "field 'imagePager'"), R.id.image_pager, "field 'imagePager'", ViewPager.class);
        target.scrollViewWithMaxHeight = (ScrollViewWithMaxHeight) Utils.castView(Utils.findRequiredView(source, R.id.scroll_view_with_max_height, "field 'scrollViewWithMaxHeight'"), R.id.scroll_view_with_max_height, "field 'scrollViewWithMaxHeight'", ScrollViewWithMaxHeight.class);
        // The two label layouts are kept as plain View, so no cast is needed.
        target.labelBottomLayout = Utils.findRequiredView(source, R.id.label_bottom_layout, "field 'labelBottomLayout'");
        target.labelTopLayout = Utils.findRequiredView(source, R.id.label_top_layout, "field 'labelTopLayout'");
    }

    @Override
    public void unbind() {
        ImageGalleryActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws IllegalStateException
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any use of these fields meets null.
        target.imageCounterText = null;
        target.imageCaptionText = null;
        target.imageCopyrightText = null;
        target.imagePager = null;
        target.scrollViewWithMaxHeight = null;
        target.labelBottomLayout = null;
        target.labelTopLayout = null;
    }
}
