// Stand-in for PSPDFKit (com.pspdfkit.internal.kr): the undo and redo buttons of an annotation toolbar.
package com.pspdfkit.internal;

import android.content.Context;
import android.widget.LinearLayout;

public class kr extends LinearLayout {
    public boolean undoEnabled;
    public boolean redoEnabled;

    public kr(Context context) {
        super(context);
    }

    /** Whether undo can be tapped. */
    public void b(boolean enabled) {
        undoEnabled = enabled;
    }

    /** Whether redo can be tapped. */
    public void a(boolean enabled) {
        redoEnabled = enabled;
    }
}
