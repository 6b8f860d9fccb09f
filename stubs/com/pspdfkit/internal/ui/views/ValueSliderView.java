// Stand-in for PSPDFKit (com.pspdfkit.internal.ui.views.ValueSliderView): a slider with a number field; it keeps the value typed in.
package com.pspdfkit.internal.ui.views;

import com.pspdfkit.ui.editor.UnitSelectionEditText;

public class ValueSliderView {
    public int value;

    public static void b(ValueSliderView view, UnitSelectionEditText editText, int value) {
        view.value = value;
    }
}
