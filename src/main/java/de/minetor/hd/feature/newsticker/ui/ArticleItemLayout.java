/*
 * A list row that shows an article's publication time and title. It is inflated from XML, and each
 * bind finds its two TextViews again.
 */
package de.minetor.hd.feature.newsticker.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.feature.newsticker.model.feed.ArticleItem;

/**
 * A row of the newsticker's article list: the article's time and title.
 */
public final class ArticleItemLayout extends LinearLayout {

    /**
     * The two-argument constructor lets the row be inflated from a layout file.
     */
    public ArticleItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call only after the layout's children are inflated, because the TextViews are looked up
     * here. The time is formatted with the device's 12- or 24-hour setting and shows no date. A
     * null pubDate gives an empty label.
     */
    public void setArticleItem(final ArticleItem articleItem) {
        ((TextView) findViewById(R.id.txt_date_time)).setText(articleItem.pubDate == null ? ""
                : DateFormat.getTimeFormat(getContext()).format(articleItem.pubDate));
        ((TextView) findViewById(R.id.txt_title)).setText(articleItem.title);
    }
}
