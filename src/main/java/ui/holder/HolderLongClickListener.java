/*
 * Forwards a long click on a holder's view to the item click listener of its NewstickerAdapter,
 * passing the holder's tag and position. Holder and adapter are reached through weak references; a
 * cleared reference or a missing listener at any step returns false.
 */
package ui.holder;

import android.view.View;

import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;

import de.minetor.hd.feature.newsticker.adapter.NewstickerAdapter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class HolderLongClickListener implements View.OnLongClickListener
{
    /**
     * Must be set before the first long click, or reading it throws NullPointerException.
     */
    public WeakReference holderRef;

    @Override
    public final boolean onLongClick( View view )
    {
        Reference<NewstickerAdapter> presenterRef = null;

        BaseViewHolder holder = (BaseViewHolder) holderRef.get();

        if( holder == null )
        {
            return false;
        }

        if( holder.presenterRef != null )
        {

            presenterRef = holder.presenterRef;

        }
        NewstickerAdapter presenter = presenterRef == null ? null : presenterRef.get();

        if( presenter == null )
        {
            return false;
        }

        EfficientAdapter.OnItemClickListener listener = presenter.getOnItemClickListener();

        // Without a listener the long click is not consumed.
        if( listener == null )
        {
            return false;
        }

        listener.onItemClick( presenter, view, holder.tag, holder.position );

        // Returning true consumes the long click.
        return true;
    }
}
