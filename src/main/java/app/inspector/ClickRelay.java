/*
 * Forwards a click to one of the owning ScaleEditorView's buttons by simulating a click on it:
 * mode 0 clicks rotationButton, and any other mode clicks scaleButton.
 */
package app.inspector;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
    public final ScaleEditorView owner;
    public final int mode;

    public ClickRelay(ScaleEditorView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: 
                owner.rotationButton.performClick();
                break;
            default: 
                owner.scaleButton.performClick();
                break;          
        }

    }
}
