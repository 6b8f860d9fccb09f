/*
 * Binds the article screen layout to typed fields for its web view, close, font-size and share
 * buttons, an action-bar height guideline and the page-number text. Both inflate overloads inflate
 * activity_article and end in bind, so an instance they return holds a non-null view for each
 * field. A layout lacking any of these children makes bind throw a NullPointerException naming the
 * first one missing.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.webview.ArticleWebView;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArticleWebView articleWebView;

  @NonNull
  public final ImageButton btnCloseArticle;

  @NonNull
  public final ImageButton btnFontSize;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final Guideline guideActionbarHeight;

  @NonNull
  public final TextView txtPageNumber;

  public ActivityArticleBinding(@NonNull ConstraintLayout root,
      @NonNull ArticleWebView articleWebView, @NonNull ImageButton btnCloseArticle,
      @NonNull ImageButton btnFontSize, @NonNull ImageButton btnShare,
      @NonNull Guideline guideActionbarHeight, @NonNull TextView txtPageNumber) {
    this.root = root;
    this.articleWebView = articleWebView;
    this.btnCloseArticle = btnCloseArticle;
    this.btnFontSize = btnFontSize;
    this.btnShare = btnShare;
    this.guideActionbarHeight = guideActionbarHeight;
    this.txtPageNumber = txtPageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root rather than the parent is what reaches
    // bind. Attaching happens afterwards and needs a non-null parent whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID is stored in id, so breaking out of this labeled block leaves id
    // naming the first view not found, in field order. For example, a layout with everything
    // except the share button reports R.id.btn_share.
    missingId: {
      id = R.id.article_web_view;
      ArticleWebView articleWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      id = R.id.btn_close_article;
      ImageButton btnCloseArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseArticle == null) {
        break missingId;
      }

      id = R.id.btn_font_size;
      ImageButton btnFontSize = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSize == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guide_actionbar_height;
      Guideline guideActionbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideActionbarHeight == null) {
        break missingId;
      }

      id = R.id.txt_page_number;
      TextView txtPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPageNumber == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityArticleBinding((ConstraintLayout) rootView, articleWebView,
          btnCloseArticle, btnFontSize, btnShare, guideActionbarHeight, txtPageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
