/*
 * A FrameLayout that passes recycle() to its direct children. Only children that implement sl are
 * recycled; others are skipped. Deeper levels are recycled only if those children pass the call on
 * themselves.
 */
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pspdfkit.internal.sl;

public final class RecyclableFrameLayout extends FrameLayout implements sl {
    @Override // com.pspdfkit.internal.sl
    public final void recycle() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            sl recyclable = null;
            if (childAt instanceof sl) {
                recyclable = (sl) childAt;
            }
            if (recyclable != null) {
                recyclable.recycle();
            }
        }
    }

    public RecyclableFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
