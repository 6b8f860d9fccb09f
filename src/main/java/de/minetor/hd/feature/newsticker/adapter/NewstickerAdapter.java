/*
 * Lists newsticker sections in a RecyclerView, with the selected one in a bold font and the rest
 * in regular. An inner click listener moves selectedPosition, asks for the previous and new rows
 * to be rebound, and then calls the caller's listener. onBindViewHolder reads that field to pick
 * the typeface.
 */
package de.minetor.hd.feature.newsticker.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.root.Newsticker;

import java.util.List;

public class NewstickerAdapter extends EfficientRecyclerAdapter<Newsticker> {

    /**
     * Index of the bold row; it is 0 until a tap and again after clear(), so the first section
     * starts bold.
     */
    public int selectedPosition;

    public NewstickerAdapter(List<Newsticker> newstickers) {
        super(R.layout.item_newsticker_section, NewstickerViewHolder.class, newstickers);
    }

    @Override
    public void clear() {
        super.clear();
        selectedPosition = 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EfficientViewHolder<Newsticker> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only NewstickerViewHolder exposes the binding whose root is the TextView being styled;
        // other holders keep their font.
        if(holder instanceof NewstickerViewHolder) {
            TextView textView = ((NewstickerViewHolder)holder).getBinding().getRoot();
            // Both branches set a font, so a recycled TextView never keeps bold from an earlier
            // position. Example: with row 0 selected, a tap on row 3 rebinds row 0 as regular and
            // row 3 as bold.
            if(position == selectedPosition) {
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.markot_bold));
            } else {
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.markot_regular));
            }
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<Newsticker> onItemClickListener) {
        super.setOnItemClickListener(new NewstickerClickListener(onItemClickListener));
    }

    public final class NewstickerClickListener implements OnItemClickListener {
        public OnItemClickListener<Newsticker> delegate;

        public NewstickerClickListener(@Nullable OnItemClickListener<Newsticker> delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onItemClick(EfficientAdapter adapter, View v, Object data, int position) {
            Newsticker newsticker = (Newsticker) data;

            // The old index is saved before it is overwritten so that both affected rows can be
            // rebound.
            int oldPos = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(position);

            if (delegate != null) {
                delegate.onItemClick(adapter, v, newsticker, position);
            }
        }
    }
}
