// Stand-in for the AnyTextView library's TextView (a TextView with a custom font face), which no
// registry serves: a plain AppCompatTextView; the app only sets text, visibility and listeners.
package com.ctrlplusz.anytextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnyTextView extends AppCompatTextView {

    public AnyTextView(Context context) {
        super(context);
    }

    public AnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
