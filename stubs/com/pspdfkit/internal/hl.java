// Stand-in for PSPDFKit (com.pspdfkit.internal.hl): a unit-aware number field's listener.
package com.pspdfkit.internal;

import com.pspdfkit.ui.editor.UnitSelectionEditText;

public class hl {
    /** Told the value entered in the field. */
    public interface b_2 {
        void a(UnitSelectionEditText editText, int value);
    }
}
