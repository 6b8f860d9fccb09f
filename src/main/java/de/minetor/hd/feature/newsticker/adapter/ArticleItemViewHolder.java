/*
 * Binds an ArticleItem to a list row by handing it to the row's ArticleItemLayout, which does the
 * drawing.
 */
package de.minetor.hd.feature.newsticker.adapter;

import android.content.Context;
import android.view.View;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.feature.newsticker.model.feed.ArticleItem;
import de.minetor.hd.feature.newsticker.ui.ArticleItemLayout;

public class ArticleItemViewHolder extends EfficientViewHolder<ArticleItem> {

    public ArticleItemViewHolder(View view) {
        super(view);
    }

    /**
     * Casts the view found under layout_article_layout, so the row layout must hold an
     * ArticleItemLayout with that id or the cast fails.
     */
    @Override
    public void updateView(Context context, ArticleItem data) {
        ((ArticleItemLayout) findViewByIdEfficient(R.id.layout_article_layout)).setArticleItem(data);
    }
}
