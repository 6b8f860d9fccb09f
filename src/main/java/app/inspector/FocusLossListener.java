/*
 * Commits pending input when a view loses focus, with the action chosen by mode: 0 and 1 call
 * applyInput on a ScaleEditorView with true and false, and any other mode calls commitValue on a
 * ValueInputView.
 */
package app.inspector;

import android.view.View;
import android.widget.FrameLayout;

public final class FocusLossListener implements View.OnFocusChangeListener {
    public final FrameLayout target;
    /**
     * Set while the commit runs, so a focus change raised by the commit itself does not start a
     * second, nested commit.
     */
    public boolean focusHandled;
    public final int mode;

    public FocusLossListener(FrameLayout target, int mode) {
        this.mode = mode;
        this.target = target;
        this.focusHandled = false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: 
                // Gaining focus is ignored; only a loss triggers the commit.
                if (!focusHandled && !hasFocus) {
                    focusHandled = true;
                    ScaleEditorView inspector = (ScaleEditorView) target;
                    inspector.applyInput(true);
                    focusHandled = false;
                }

                break;
            case 1: 
                if (!focusHandled && !hasFocus) {
                    focusHandled = true;
                    ScaleEditorView inspector = (ScaleEditorView) target;
                    inspector.applyInput(false);
                    focusHandled = false;
                }
                break;
            default: 
                if (!focusHandled && !hasFocus) {
                    focusHandled = true;
                    ((ValueInputView) target).commitValue();
                    focusHandled = false;
                }
                break;
        }

    }
}
