package app.ui4;

import layout.LayoutListener;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutListener {

    public static final int DEFAULT_VALUE = 0;


    /**
     * Passes a null context and null attributes straight to the ConstraintLayout constructor.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
