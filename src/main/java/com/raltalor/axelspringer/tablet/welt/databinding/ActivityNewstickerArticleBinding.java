/*
 * Binds the newsticker article layout, a LinearLayout root holding an article web view and a
 * section-groups spinner. Both inflate overloads feed the inflated root to bind, which requires
 * both children. If either lookup fails, bind throws a NullPointerException with the missing
 * view's resource name.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.webview.ArticleWebView;

public final class ActivityNewstickerArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ArticleWebView articleWebView;

  @NonNull
  public final Spinner sectionGroupsSpinner;

  public ActivityNewstickerArticleBinding(@NonNull LinearLayout root,
      @NonNull ArticleWebView articleWebView, @NonNull Spinner sectionGroupsSpinner) {
    this.root = root;
    this.articleWebView = articleWebView;
    this.sectionGroupsSpinner = sectionGroupsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewstickerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewstickerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned to bind; attaching, if asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newsticker_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewstickerArticleBinding bind(@NonNull View rootView) {
    int id;
    // The web view is checked first, so if both views are missing the message names
    // article_web_view.
    missingId: {
      id = R.id.article_web_view;
      ArticleWebView articleWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      id = R.id.section_groups_spinner;
      Spinner sectionGroupsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionGroupsSpinner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityNewstickerArticleBinding((LinearLayout) rootView, articleWebView,
          sectionGroupsSpinner);
    }
    // Uses the ID stored by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
