/*
 * Binds the image gallery layout to typed fields for its pager, the scroll view, the top and
 * bottom label containers and the three caption texts. inflate builds the tree from
 * activity_image_gallery and always finishes in bind. bind looks each child up by ID and returns
 * an instance only when all seven are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctrlplusz.anytextview.AnyTextView;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.ui.view.FixedViewPager;
import de.minetor.hd.common.ui.view.ScrollViewWithMaxHeight;

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout labelBottomLayout;

  @NonNull
  public final RelativeLayout labelTopLayout;

  @NonNull
  public final FixedViewPager pagerImage;

  @NonNull
  public final ScrollViewWithMaxHeight scrollView;

  @NonNull
  public final AnyTextView txtImageCaption;

  @NonNull
  public final AnyTextView txtImageCopyright;

  @NonNull
  public final AnyTextView txtImageCounter;

  public ActivityImageGalleryBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout labelBottomLayout, @NonNull RelativeLayout labelTopLayout,
      @NonNull FixedViewPager pagerImage, @NonNull ScrollViewWithMaxHeight scrollView,
      @NonNull AnyTextView txtImageCaption, @NonNull AnyTextView txtImageCopyright,
      @NonNull AnyTextView txtImageCounter) {
    this.root = root;
    this.labelBottomLayout = labelBottomLayout;
    this.labelTopLayout = labelTopLayout;
    this.pagerImage = pagerImage;
    this.scrollView = scrollView;
    this.txtImageCaption = txtImageCaption;
    this.txtImageCopyright = txtImageCopyright;
    this.txtImageCounter = txtImageCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root that it must
    // add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching afterwards with addView keeps bind working on
    // the inflated root instead of the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_bottom_layout;
      LinearLayout labelBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelBottomLayout == null) {
        break missingId;
      }

      id = R.id.label_top_layout;
      RelativeLayout labelTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelTopLayout == null) {
        break missingId;
      }

      id = R.id.pager_image;
      FixedViewPager pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollViewWithMaxHeight scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_image_caption;
      AnyTextView txtImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCaption == null) {
        break missingId;
      }

      id = R.id.txt_image_copyright;
      AnyTextView txtImageCopyright = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCopyright == null) {
        break missingId;
      }

      id = R.id.txt_image_counter;
      AnyTextView txtImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtImageCounter == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned views; the root cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityImageGalleryBinding((RelativeLayout) rootView, labelBottomLayout,
          labelTopLayout, pagerImage, scrollView, txtImageCaption, txtImageCopyright,
          txtImageCounter);
    }
    // The resource name, not the integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
