/*
 * Connects ArticleActivity's views and click handlers to the inflated layout: the constructor
 * finds each view, stores it in the activity's fields and attaches a click listener, and unbind()
 * reverses all of it. References to the three clickable views are kept here so their listeners can
 * still be removed after the activity's fields are cleared.
 */
package de.minetor.hd.feature.article;

import butterknife.internal.Utils;

import Q6.ArticleClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import de.minetor.hd.R;

public final class ArticleActivity_ViewBinding implements Unbinder {
    public ArticleActivity target;

    public View fontSizeButtonView;

    public View shareButtonView;

    public View closeArticleButtonView;

    public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
        this.target = target;

        View view;
        // The page number view is looked up without the required check, so it can be null;
        // ArticlePageNumberUpdater checks for that.
        target.pageNumberTextView = Utils.castView(source.findViewById(R.id.page_number_text_view), R.id.page_number_text_view, "field 'pageNumberTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.behavior_settings_button, "field 'fontSizeButton' and method 'showFontSelectionDialog'");
        target.fontSizeButton = view;
        fontSizeButtonView = view;
        // Each button gets an ArticleClickListener for the activity with its own index, 0, 1 or 2,
        // in the order font size, share, close.
        view.setOnClickListener(new ArticleClickListener(target,0));
        view = Utils.findRequiredView(source, R.id.share_article_button, "field 'shareButton' and method 'shareArticle'");
        target.shareButton = view;
        shareButtonView = view;
        view.setOnClickListener(new ArticleClickListener(target,1));
        view = Utils.findRequiredView(source, R.id.close_article_button, "field 'closeArticleButton' and method 'closeButtonClick'");
        target.closeArticleButton = view;
        closeArticleButtonView = view;
        view.setOnClickListener(new ArticleClickListener(target,2));
        target.coordinatorLayoutView = Utils.castView(Utils.findRequiredView(source, R.id.article_root_layout, "field 'coordinatorLayoutView'"), R.id.article_root_layout, "field 'coordinatorLayoutView'", ViewGroup.class);
        target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    }

    @Override
    public void unbind() {
        ArticleActivity target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageNumberTextView = null;
        target.fontSizeButton = null;
        target.shareButton = null;
        target.closeArticleButton = null;
        target.coordinatorLayoutView = null;
        target.progressLayout = null;

        // Listeners are removed through the kept view references because the activity's fields are
        // already null at this point.
        fontSizeButtonView.setOnClickListener(null);
        fontSizeButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        closeArticleButtonView.setOnClickListener(null);
        closeArticleButtonView = null;
    }
}
