/*
 * List picker built on a_2 that hands each picked item to the optional ItemPickListener, cast to
 * PickerItem.
 */
package app.inspector;

import android.content.Context;

import androidx.annotation.Nullable;

import com.pspdfkit.internal.views.inspector.views.a_2;

import java.util.List;

/*
 * List picker.
 */
public final class ListPickerView extends a_2 {

    public ListPickerView(Context context, String label, List items, @Nullable Object value) {
        super(context, label, items, value);
    }

    /**
     * Assigned after construction; while it is null, picks are dropped.
     */
    public ItemPickListener listener;

    @Override
    public void onItemPicked(Object item) {
        // The cast only runs when a listener is set; a non-PickerItem item then throws.
        if (listener != null) listener.onItemPicked(ListPickerView.this, (PickerItem) item);
    }

}
