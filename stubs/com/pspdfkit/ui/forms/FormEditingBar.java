// Stand-in for PSPDFKit (com.pspdfkit.ui.forms.FormEditingBar): the bar shown while a form field is edited.
package com.pspdfkit.ui.forms;

import android.content.Context;
import android.widget.FrameLayout;

public class FormEditingBar extends FrameLayout {
    public FormEditingBar(Context context) {
        super(context);
    }
}
