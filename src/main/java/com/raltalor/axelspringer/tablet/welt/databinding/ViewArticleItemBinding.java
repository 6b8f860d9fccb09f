/*
 * Binds view_article_item, whose root is an ArticleItemLayout containing a marker view and two
 * AnyTextViews for date-time and title. bind casts the root first, then looks up the three
 * children in a fixed order. It stops at the first missing one and throws with that child's
 * resource name. On success the root is stored twice, as rootView and layoutArticleLayout, and
 * getRoot returns it.
 */
package com.raltalor.axelspringer.tablet.welt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctrlplusz.anytextview.AnyTextView;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.feature.newsticker.ui.ArticleItemLayout;

public final class ViewArticleItemBinding implements ViewBinding {
    @NonNull
    public final ArticleItemLayout rootView;
    @NonNull
    public final ArticleItemLayout layoutArticleLayout;
    @NonNull
    public final View marker;
    @NonNull
    public final AnyTextView txtDateTime;
    @NonNull
    public final AnyTextView txtTitle;

    @NonNull
    public static ViewArticleItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even when all children exist.
        ArticleItemLayout articleItemLayout = (ArticleItemLayout) view;
        // i always holds the id being looked up. For example, if marker is found but txt_date_time
        // is not, i is R.id.txt_date_time when the throw runs, so the message names that child.
        int i = R.id.marker;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.marker);
        if (findChildViewById != null) {
            i = R.id.txt_date_time;
            AnyTextView anyTextView = (AnyTextView) ViewBindings.findChildViewById(view, R.id.txt_date_time);
            if (anyTextView != null) {
                i = R.id.txt_title;
                AnyTextView anyTextView2 = (AnyTextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                if (anyTextView2 != null) {
                    // The same root object fills both of the first two parameters, so rootView and
                    // layoutArticleLayout always refer to one view.
                    return new ViewArticleItemBinding(articleItemLayout, articleItemLayout, findChildViewById, anyTextView, anyTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_article_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ViewArticleItemBinding(@NonNull ArticleItemLayout articleItemLayout, @NonNull ArticleItemLayout articleItemLayout2, @NonNull View view, @NonNull AnyTextView anyTextView, @NonNull AnyTextView anyTextView2) {
        this.rootView = articleItemLayout;
        this.layoutArticleLayout = articleItemLayout2;
        this.marker = view;
        this.txtDateTime = anyTextView;
        this.txtTitle = anyTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ArticleItemLayout getRoot() {
        return this.rootView;
    }
}
