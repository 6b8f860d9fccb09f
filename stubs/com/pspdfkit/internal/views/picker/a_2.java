// Stand-in for PSPDFKit (com.pspdfkit.internal.views.picker.a_2): a color picker view.
package com.pspdfkit.internal.views.picker;

public class a_2 {
    /** Told the color the user picked. */
    public interface a_3 {
        void a(a_2 colorPicker, int color);
    }
}
