/*
 * Shows article items in a RecyclerView and marks one row as selected through the view's activated
 * state. Taps go through an inner listener that moves the selection, asks for the old and new rows
 * to be rebound, and then forwards the tap to the caller's listener. clear() and onBindViewHolder
 * read and reset the same selectedPosition.
 */
package de.minetor.hd.feature.newsticker.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.feature.newsticker.model.feed.ArticleItem;

import java.util.ArrayList;

public class ArticleItemAdapter extends EfficientRecyclerAdapter<ArticleItem> {
    /**
     * Initial capacity of the backing ArrayList; the list still grows past it.
     */
    private static final int ITEM_COUNT_HINT = 30;

    /**
     * Adapter index of the highlighted row; it starts at 0, so the first row shows as activated
     * before any tap.
     */
    public int selectedPosition;

    @Override
    public void clear() {
        super.clear();
        selectedPosition = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EfficientViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind, true or false, so a recycled view does not keep a stale highlight.
        holder.itemView.setActivated(position == selectedPosition);
    }

    public ArticleItemAdapter() {
        super(R.layout.view_article_item, ArticleItemViewHolder.class, new ArrayList<>(ITEM_COUNT_HINT));
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<ArticleItem> onItemClickListener) {
        // The caller's listener is wrapped so the selection is updated before it runs; a null
        // listener still gets selection tracking.
        super.setOnItemClickListener(new ArticleItemClickListener(onItemClickListener));
    }

    public final class ArticleItemClickListener implements OnItemClickListener {
        public OnItemClickListener<ArticleItem> delegate;

        public ArticleItemClickListener(@Nullable OnItemClickListener<ArticleItem> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onItemClick(EfficientAdapter adapter, View v, Object data, int position) {
            ArticleItem articleItem = (ArticleItem) data;

            // notifyItemChanged only schedules a rebind, so the old row is rebound after
            // selectedPosition changes and then shows as not activated.
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);

            if (delegate != null) {
                delegate.onItemClick(adapter, v, articleItem, position);
            }
        }
    }
}
