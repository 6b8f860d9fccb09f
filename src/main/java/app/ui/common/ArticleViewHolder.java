package app.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ctrlplusz.anytextview.AnyTextView;

import de.minetor.hd.R;

// Filename: ArticleViewHolder.java - Abstract base class for article list item view holders
public abstract class ArticleViewHolder extends RecyclerView.ViewHolder {

    // Views for article display
    public final AnyTextView titleView;
    public final AnyTextView subtitleView;

    // Abstract method to bind article data to views
    public abstract void bind(IssueItem item);

    /**
     * Both views must exist in the item layout; subclasses fill them in bind.
     */
    public ArticleViewHolder(final View itemView) {
        super(itemView);
        this.titleView = (AnyTextView) itemView.findViewById(R.id.title_view);
        this.subtitleView = (AnyTextView) itemView.findViewById(R.id.subtitle_view);
    }
}
