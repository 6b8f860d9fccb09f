// Stand-in for the AnyTextView library's Button (a Button with a custom font face), which no
// registry serves: a plain AppCompatButton.
package com.ctrlplusz.anytextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class AnyButton extends AppCompatButton {

    public AnyButton(Context context) {
        super(context);
    }

    public AnyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
