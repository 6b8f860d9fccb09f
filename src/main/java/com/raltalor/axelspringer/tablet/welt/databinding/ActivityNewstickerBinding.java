/*
 * Binds the newsticker list layout: a ConstraintLayout root with article and section lists, a
 * progress bar, open and closed section-selector controls with their titles, and two views that a
 * layout may leave out. inflate builds the tree from activity_newsticker and passes it to bind,
 * which throws a NullPointerException naming the first missing required view. The article web view
 * and the divider are looked up without that check and may be null in the result, so code using
 * them must test for null.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.webview.ArticleWebView;

public final class ActivityNewstickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView articleList;

  /**
   * Null when the inflated layout has no view with the article_web_view ID; bind does not fail on
   * it.
   */
  @Nullable
  public final ArticleWebView articleWebView;

  @NonNull
  public final FrameLayout btnSectionSelectorClosed;

  @NonNull
  public final LinearLayout btnSectionSelectorOpened;

  /**
   * Null when the layout has no divider view, just as with articleWebView.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final ProgressBar progressArticles;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView txtNewstickerTitleClosed;

  @NonNull
  public final TextView txtNewstickerTitleOpened;

  public ActivityNewstickerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView articleList, @Nullable ArticleWebView articleWebView,
      @NonNull FrameLayout btnSectionSelectorClosed,
      @NonNull LinearLayout btnSectionSelectorOpened, @Nullable View divider,
      @NonNull ProgressBar progressArticles,
      @NonNull RecyclerView sectionList, @NonNull TextView txtNewstickerTitleClosed,
      @NonNull TextView txtNewstickerTitleOpened) {
    this.root = root;
    this.articleList = articleList;
    this.articleWebView = articleWebView;
    this.btnSectionSelectorClosed = btnSectionSelectorClosed;
    this.btnSectionSelectorOpened = btnSectionSelectorOpened;
    this.divider = divider;
    this.progressArticles = progressArticles;
    this.sectionList = sectionList;
    this.txtNewstickerTitleClosed = txtNewstickerTitleClosed;
    this.txtNewstickerTitleOpened = txtNewstickerTitleOpened;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewstickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewstickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the layout's root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_newsticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewstickerBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups store their ID in id first, so after a break id names the view not found.
    // For example, if btn_section_selector_opened is missing, id holds
    // R.id.btn_section_selector_opened even though articleWebView was looked up in between.
    missingId: {
      id = R.id.articleList;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      ArticleWebView articleWebView = ViewBindings.findChildViewById(rootView, R.id.article_web_view);

      // The optional lookup above passes its ID directly instead of through id, so a failure here
      // still reports this button's ID.
      id = R.id.btn_section_selector_closed;
      FrameLayout btnSectionSelectorClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionSelectorClosed == null) {
        break missingId;
      }

      id = R.id.btn_section_selector_opened;
      LinearLayout btnSectionSelectorOpened = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionSelectorOpened == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // The divider lookup before this step also leaves id untouched and never breaks, so a
      // missing divider does not stop binding.
      id = R.id.progress_articles;
      ProgressBar progressArticles = ViewBindings.findChildViewById(rootView, id);
      if (progressArticles == null) {
        break missingId;
      }

      id = R.id.sectionList;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.txt_newsticker_title_closed;
      TextView txtNewstickerTitleClosed = ViewBindings.findChildViewById(rootView, id);
      if (txtNewstickerTitleClosed == null) {
        break missingId;
      }

      id = R.id.txt_newsticker_title_opened;
      TextView txtNewstickerTitleOpened = ViewBindings.findChildViewById(rootView, id);
      if (txtNewstickerTitleOpened == null) {
        break missingId;
      }

      // Reached when all seven required views were found; articleWebView and divider may still be
      // null here. The root cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityNewstickerBinding((ConstraintLayout) rootView, articleList,
          articleWebView, btnSectionSelectorClosed, btnSectionSelectorOpened, divider,
          progressArticles, sectionList, txtNewstickerTitleClosed, txtNewstickerTitleOpened);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
