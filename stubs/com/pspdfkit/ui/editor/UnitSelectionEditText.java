// Stand-in for PSPDFKit (com.pspdfkit.ui.editor.UnitSelectionEditText): a number field with a unit.
package com.pspdfkit.ui.editor;

import android.content.Context;
import android.widget.EditText;

public class UnitSelectionEditText extends EditText {
    public UnitSelectionEditText(Context context) {
        super(context);
    }
}
