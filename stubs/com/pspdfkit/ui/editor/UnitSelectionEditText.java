// Stand-in for PSPDFKit (com.pspdfkit.ui.editor.UnitSelectionEditText): a number field with a unit; Done commits its value.
package com.pspdfkit.ui.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.ui.editor.EditorActionListener;
import app.ui.editor.UnitValueListener;

public class UnitSelectionEditText extends EditText {
    /** A constant that the callers read and drop. */
    public static final int R = 0;
    /** The unit shown after the number. */
    public String J = "";
    private int value;
    private int minValue = Integer.MIN_VALUE;
    private int maxValue = Integer.MAX_VALUE;

    public UnitSelectionEditText(Context context) {
        super(context);
    }

    public UnitSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the unit, the value and its range; the listener hears the value committed with Done. */
    public void b(String unit, int value, int minValue, int maxValue, UnitValueListener listener) {
        this.J = unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        setTextToFormat(value);
        setOnEditorActionListener(new EditorActionListener(this, listener));
    }

    /** Shows the value followed by the unit. */
    public void setTextToFormat(int value) {
        this.value = value;
        setText(value + " " + J);
    }

    /** The number typed before the unit, within the range; the last shown value when there is none. */
    public int getValue() {
        String digits = getText().toString().replace(J, "").trim();
        try {
            return Math.max(minValue, Math.min(Integer.parseInt(digits), maxValue));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
