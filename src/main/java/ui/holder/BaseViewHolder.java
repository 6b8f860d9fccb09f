/*
 * Base for RecyclerView holders: it wraps the item view in a ViewHelper and carries the tag,
 * position and weak adapter reference that HolderLongClickListener reads.
 */
package ui.holder;

import images.ImageLoader;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewHelper;

import java.lang.ref.WeakReference;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder 
{
    public final ViewHelper viewHelper;
    public HolderLongClickListener clickListener;
    public ImageLoader imageLoader;
    public Object tag;
    public WeakReference presenterRef;
    /**
     * -1 until set; passed unchanged to the item click listener.
     */
    public int position = -1;

    public BaseViewHolder( View view )
    {
        super(view);

        viewHelper = new ViewHelper(view);
    }

    public abstract void bind( Context context, Object item );
}
