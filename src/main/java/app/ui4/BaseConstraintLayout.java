package app.ui4;

import layout.LayoutListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutListener {

    public static final int DEFAULT_VALUE = 0;


    /**
     * Passes the context and attributes straight to the ConstraintLayout constructor.
     */
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
