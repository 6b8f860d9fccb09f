// Stand-in for PSPDFKit (com.pspdfkit.internal.views.inspector.views.a_2): an inspector row that picks one item of a list.
package com.pspdfkit.internal.views.inspector.views;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public abstract class a_2 extends FrameLayout {
    public final String label;
    public final List items;
    public Object value;

    public a_2(Context context, String label, List items, Object value) {
        super(context);
        this.label = label;
        this.items = items;
        this.value = value;
    }

    /** Told the item the user picked. */
    public abstract void onItemPicked(Object item);
}
