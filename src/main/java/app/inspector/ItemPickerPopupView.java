/*
 * Narrows the generic item picker to line endings and forwards each pick, cast to LineEnding, to
 * an ItemPickListener2.
 */
package app.inspector;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.internal.views.inspector.views.a_2;

import java.util.List;

import annotation.model.LineEnding;

public final class ItemPickerPopupView extends a_2 {

    public ItemPickerPopupView(@NonNull Context context,
            @Nullable String title,
            @NonNull List<LineEnding> items,
            @Nullable Object selected) {
        super(context, title, items, selected);
    }

    /**
     * Set after construction. Picks made while it is null are dropped.
     */
    public ItemPickListener2 listener;

    @Override
    public final void onItemPicked(Object item) {
        final LineEnding selected = (LineEnding) item;
        if (listener != null) {
            listener.onItemChosen(this, selected);
        }
    }
}
